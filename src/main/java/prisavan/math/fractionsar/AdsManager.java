package prisavan.math.fractionsar;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds one interstitial ad shared by every activity, plus helpers that request banner and
 * interstitial ads.
 */
public class AdsManager {

    /**
     * Null until a load succeeds, and set back to null when a load fails or the ad is shown.
     */
    static InterstitialAd mInterstitialAd;


    public static void setupAdMob(Context ctx){
        MobileAds.initialize(ctx, initializationStatus -> {
        });
    }
    /**
     * The result arrives asynchronously, so a show call made right after this may find no ad yet.
     */
    public static void callAdsInter(Context ctx, String adUnitId) {
        InterstitialAd.load(ctx, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("FadeMove", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("FadeMove", loadAdError.toString());
                mInterstitialAd = null;
            }
        });
    }

    public static void callBannerAds(Context ctx, AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    /**
     * Does nothing while no ad is loaded. ctx must be an Activity, since it is cast for show().
     * An ad shows once, so the next one is loaded for the next call.
     */
    public static void InterstitialAdShow(Context ctx) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show((Activity) ctx);
            mInterstitialAd = null;
            callAdsInter(ctx, ctx.getString(R.string.Inter_ads));
        }

    }

}
