/*
 * Receives the result of an interstitial ad load for a setup23 screen and stores it on that
 * screen. Mode 0 writes the host's interstitialAd field, and any other mode writes its
 * shareInterstitialAd field. ShareSetup23Listener reads shareInterstitialAd after sharing, so a
 * null value there means no ad is shown.
 */
package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup23;
import app.tasks.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class Setup23AdCallback extends InterstitialAdLoadCallback {
    /**
     * 0 selects interstitialAd; every other value selects shareInterstitialAd, for both the
     * failure and the success path.
     */
    public final int mode;
    public final setup23 host;

    public Setup23AdCallback(setup23 setup23, int mode) {
        this.mode = mode;
        this.host = setup23;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        switch (this.mode) {
            case 0:
                Log.d("ContentValues", error.toString());
                this.host.interstitialAd = null;
                return;
            default:
                Log.d("ContentValues", error.toString());
                this.host.shareInterstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        switch (this.mode) {
            case 0:
                InterstitialAd ad = (InterstitialAd) obj;
                this.host.interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                InterstitialAd ad2 = (InterstitialAd) obj;
                this.host.shareInterstitialAd = ad2;
                Log.i("ContentValues", "onAdLoaded");
                return;
        }
    }
}
