/*
 * Stores the outcome of an interstitial ad load on a setup11 screen. Kind 0 writes the
 * interstitialAd slot and every other kind writes secondInterstitialAd. A failed load nulls the
 * same slot, so code that shows an ad only when the slot is non-null skips the show instead of
 * reusing a stale ad. ShareClickListenerSetup11 does exactly this with secondInterstitialAd.
 */
package app.share;

import android.util.Log;

import app.tasks.AdError;

import com.telronia.dailyricerecipes.setup11;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadListenerSetup11 extends InterstitialAdLoadCallback {


    public final int kind;
    public  final setup11  setup;

    public AdLoadListenerSetup11(setup11 setup, int i) {
        this.kind = i;
        this.setup = setup;
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        // kind is fixed at construction, so one listener instance always writes the same field, on
        // success and on failure alike.
        switch (this.kind) {

            case 0:
                Log.d("ContentValues", adError.toString());

                 setup.interstitialAd = null;

                break;

            default:
                // Handle the error
                Log.d("ContentValues", adError.toString());

                 setup.secondInterstitialAd = null;

                break;

        }
    }

    @Override
    public void onAdLoaded(InterstitialAd o) {
        InterstitialAd ad;
        switch (this.kind) {

            case 0:
                ad = (InterstitialAd) o;
                 setup.interstitialAd = ad;

                Log.i("ContentValues", "onAdLoaded");

                break;

            default:
                ad = (InterstitialAd) o;
                 setup.secondInterstitialAd = ad;

                Log.i("ContentValues", "onAdLoaded");

                break;

        }
    }

}
