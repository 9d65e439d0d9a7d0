/*
 * Interstitial load callback that stores the outcome in one of two ad fields on a setup30
 * activity: type 0 uses interstitialAd and any other type uses secondaryAd.
 */
package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup30;
import app.tasks.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class Setup30AdLoadListener extends InterstitialAdLoadCallback {
    public final int type;
    public final setup30 activity;

    public Setup30AdLoadListener(setup30 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        // On failure the error is logged and the chosen field is set to null, so that field holds
        // an ad only after a successful load.
        switch (this.type) {
            case 0:
                Log.d("ContentValues", adError.toString());
                this.activity.interstitialAd = null;
                break;
            default:
                Log.d("ContentValues", adError.toString());
                this.activity.secondaryAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd adObj) {
        switch (this.type) {
            case 0:
                // The loaded ad replaces whatever the field held before.
                this.activity.interstitialAd = (InterstitialAd) adObj;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                this.activity.secondaryAd = (InterstitialAd) adObj;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
