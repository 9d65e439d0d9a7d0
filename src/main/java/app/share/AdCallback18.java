/*
 * Takes the result of one interstitial ad load and stores it on the setup18 activity: in
 * interstitialAd when mode is 0, and in backupInterstitialAd otherwise. A failed load logs the
 * error and sets that same field to null. Readers that check for null, such as
 * ShareClickListener18, then show no ad for that slot.
 */
package app.share;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.tasks.AdError;

import com.telronia.dailyricerecipes.setup18;

public final class AdCallback18 extends InterstitialAdLoadCallback
{
    // 0 fills the main ad slot, any other value the backup slot
    public final int mode;
    public final setup18 host;

    public AdCallback18 ( setup18 setup18, int i)
    {
        this.mode = i;
        this.host = setup18;
    }

    @Override
    public final void onAdLoaded(InterstitialAd object)
    {
        switch (this.mode) {
            default: {
                InterstitialAd interstitialAd = (InterstitialAd) object;
                host.backupInterstitialAd = interstitialAd;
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
                this.host.backupInterstitialAd = null;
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
