// Stand-in for the ad SDK, which no registry serves here: the state of the ad networks.
package com.google.android.gms.ads.initialization;

/**
 * Has no getAdapterStatusMap, unlike the real interface.
 */
public interface InitializationStatus {
}
