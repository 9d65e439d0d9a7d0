/*
 * Load callback for interstitial ads on a setup3 activity, writing the result into interstitialAd
 * when type is 0 and into secondaryAd for any other type.
 */
package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup3;
import app.tasks.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SetupAdLoadListener extends InterstitialAdLoadCallback {
    public final int type;
    public final setup3 activity;

    public SetupAdLoadListener(setup3 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        // Failure logs the error and clears the selected field; ShareClickListener3 checks
        // secondaryAd for null before showing it, so a cleared field means no ad appears there.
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
                // Each successful load overwrites the field with the newest ad.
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
