/*
 * Receives the result of an interstitial load for a setup25 screen and stores it in a slot chosen
 * by kind. Kind 0 fills interstitialAd and any other kind fills pendingAd. ShareAndHomeListener25
 * shows the pendingAd slot after a share attempt.
 */
package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup25;
import app.tasks.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SetupAdListener25 extends InterstitialAdLoadCallback {
    public final setup25 activity;
    public final int kind;

    public SetupAdListener25(setup25 activity, int n) {
        super();
        kind = n;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        switch (kind) {
            case 0:
                Log.d("ContentValues", adError.toString());
                activity.interstitialAd = null;
                return;
            default:
                Log.d("ContentValues", adError.toString());
                activity.pendingAd = null;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // A successful load replaces whatever ad the slot held before.
        switch (kind) {
            case 0: {
                InterstitialAd loadedAd = (InterstitialAd) interstitialAd;
                activity.interstitialAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
            default: {
                InterstitialAd loadedAd = (InterstitialAd) interstitialAd;
                activity.pendingAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
            }
        }
    }
}
