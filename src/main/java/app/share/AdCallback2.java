/*
 * Takes the result of one interstitial ad load and stores it on the setup2 activity: in
 * interstitialAd when mode is 0, and in pendingAd otherwise. A failed load logs the error and sets
 * that same field to null, so an ad loaded earlier into that slot is dropped rather than kept.
 */
package app.share;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.tasks.AdError;

import com.telronia.dailyricerecipes.setup2;

public final class AdCallback2 extends InterstitialAdLoadCallback
{
    // 0 fills the main ad slot, any other value the pending slot
    public final int mode;
    public final setup2 host;

    public AdCallback2 ( setup2 setup2, int i)
    {
        super();
        this.mode = i;
        this.host = setup2;
    }

    @Override
    public final void onAdLoaded(InterstitialAd object)
    {
        switch (this.mode) {
            default: {
                InterstitialAd interstitialAd = (InterstitialAd) object;
                host.pendingAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
            case 0: {
                InterstitialAd interstitialAd = (InterstitialAd) object;
                host.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad ( AdError loadAdError)
    {

        // The same mode test as in onAdLoaded picks the field, so a failed load clears only its
        // own slot and leaves any ad already in the other slot in place.
        switch (this.mode) {
            default: {
                Log.d("ContentValues", loadAdError.toString());
                this.host.pendingAd = null;
                return;
            }
            case 0: {
                Log.d("ContentValues", loadAdError.toString());
                this.host.interstitialAd = null;
                return;
            }
        }
    }
}
