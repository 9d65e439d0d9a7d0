/*
 * Carries the result of an interstitial load back to a setup13 screen. The mode chosen at
 * construction picks the target field. A loaded ad is stored there and logged, and a failure logs
 * the error text and stores null. ButtonListener13 reads backupInterstitialAd when sharing, so
 * this callback decides whether that click has an ad to show.
 */
package app.share;

import android.util.Log;

import app.tasks.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telronia.dailyricerecipes.setup13;

/**
 * Load callback for setup13 ads. Mode 0 stores the loaded ad in interstitialAd, and any other mode
 * stores it in backupInterstitialAd.
 */
public final class InterstitialAdLoadListener13 extends InterstitialAdLoadCallback {
    /**
     * 0 selects interstitialAd; any other value, such as 1 or -1, selects backupInterstitialAd.
     */
    public final int mode;
    /**
     * The screen whose public ad fields are written; no other state is kept.
     */
    public final setup13 activity;

    public InterstitialAdLoadListener13(setup13 activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialad) {
        switch (this.mode) {
            case 0: {
                InterstitialAd ad = interstitialad;
                this.activity.interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
            default: {
                InterstitialAd ad = interstitialad;
                this.activity.backupInterstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        // A failed load clears the same field the mode would fill, so a later null check treats
        // that ad as unavailable.
        switch (this.mode) {
            case 0: {
                Log.d("ContentValues", adError.toString());
                this.activity.interstitialAd = null;
                break;
            }
            default: {
                Log.d("ContentValues", adError.toString());
                this.activity.backupInterstitialAd = null;
                break;
            }
        }
    }
}
