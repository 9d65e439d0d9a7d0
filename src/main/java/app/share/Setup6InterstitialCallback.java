/*
 * Receives interstitial load results for setup6 and routes each result to one of two activity
 * fields, chosen by adIndex: 0 writes interstitialAd and any other value writes rewardedAd. A
 * success stores the loaded ad in that field. A failure logs the error and sets the field to null.
 */
package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup6;
import app.tasks.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for setup6's interstitial slots.
 */
public final class Setup6InterstitialCallback extends InterstitialAdLoadCallback {
    // 0 fills the activity's first ad slot, anything else the share ad slot
    public final int adIndex;
    public final setup6 activity;

    /**
     * adIndex is fixed at construction, so each slot needs its own callback instance; one instance
     * only ever writes one field.
     */
    public Setup6InterstitialCallback(setup6 activity, int adIndex) {
        this.adIndex = adIndex;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadError) {
        switch (adIndex) {
            case 0: {
                Log.d("ContentValues", loadError.toString());
                activity.interstitialAd = null;
                return;
            }
            default: {
                Log.d("ContentValues", loadError.toString());
                // Clearing the field means code reading rewardedAd sees no ad rather than an older
                // one.
                activity.rewardedAd = null;
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        switch (adIndex) {
            case 0: {
                InterstitialAd ad = (InterstitialAd) obj;
                activity.interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
            default: {
                InterstitialAd ad = (InterstitialAd) obj;
                activity.rewardedAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
        }
    }
}
