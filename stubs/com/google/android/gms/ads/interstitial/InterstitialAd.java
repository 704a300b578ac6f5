// Stand-in for the ad SDK, which no registry serves here: a load answers later on the main
// looper, as a network would, with an ad for any non-empty unit id; showing one only logs it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The context and the request are ignored, and no network is called, so a non-empty id never
     * fails, unlike with the real SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError("no ad unit id"));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        }, 500);
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "placeholder interstitial " + adUnitId + " shown over "
                + activity.getClass().getSimpleName());
    }
}
