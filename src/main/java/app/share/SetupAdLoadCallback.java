/*
 * Receives interstitial load results for a setup29 screen and stores them in one of its two ad
 * fields. A callbackType of 0 targets interstitialAd, and any other value targets secondaryAd. A
 * successful load puts the ad in that field, while a failure logs the error and sets the same
 * field to null.
 */
package app.share;

import android.util.Log;

import app.tasks.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telronia.dailyricerecipes.setup29;

public final class SetupAdLoadCallback extends InterstitialAdLoadCallback {
    public final int callbackType;
    public final setup29 setupScreen;

    public SetupAdLoadCallback( setup29 setupScreen, int callbackType) {
        this.callbackType = callbackType;
        this.setupScreen = setupScreen;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        // Values other than 0 all take the default branch, so every nonzero type writes
        // secondaryAd.
        switch (callbackType) {
            case 0:
                Log.d("ContentValues", adError.toString());
                setupScreen.interstitialAd  = null;
                return;
            default:
                Log.d("ContentValues", adError.toString());
                setupScreen.secondaryAd = null;
                return;
        }
    }


    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (callbackType) {
            case 0:
                setupScreen.interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                setupScreen.secondaryAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                return;
        }
    }
}
