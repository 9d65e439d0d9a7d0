/*
 * Receives the outcome of an interstitial load for a setup27 screen and stores it in one of two
 * slots: kind 0 fills interstitialAd, and any other kind fills secondaryAd.
 */
package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup27;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.tasks.AdError;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final int kind;
    public final setup27 setup;

    public AdLoadListener(setup27 setup27, int n) {
        this.kind = n;
        this.setup = setup27;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        switch (this.kind) {
            default: {
                Log.d("ContentValues", adError.toString());
                // On failure the slot is set to null, so code that checks it before showing finds
                // no ad rather than an earlier one.
                this.setup.secondaryAd = null;
                return;
            }
            case 0:
                break;
        }
        Log.d("ContentValues", adError.toString());
        this.setup.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.kind) {
            default: {
                this.setup.secondaryAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
            case 0:
                break;
        }
        // Overwrites any ad already held in this slot.
        this.setup.interstitialAd = (InterstitialAd) interstitialAd;
        Log.i("ContentValues", "onAdLoaded");
    }
}
