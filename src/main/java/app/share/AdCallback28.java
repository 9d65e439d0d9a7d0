/*
 * Reports an interstitial load result for a setup28 screen by writing the ad, or null on failure,
 * into the field the slot selects. Both outcomes log under the same tag, so the log shows which
 * outcome happened but not which slot it was for.
 */
package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup28;
import app.tasks.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for one of two ad fields on setup28: slot 0 fills interstitialAd, any other slot
 * value fills secondaryAd.
 */
public final class AdCallback28 extends InterstitialAdLoadCallback {

    public final int slot;
    public final setup28 owner;

    public AdCallback28(setup28 setup, int i) {
        this.slot = i;
        this.owner = setup;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        switch (slot) {
            case 0:
                Log.d("ContentValues", error.toString());
                // A failed load leaves the field null, which callers check before use.
                owner.interstitialAd = null;
                break;
            // Every nonzero slot, such as 1 or 2, shares this branch.
            default:
                Log.d("ContentValues", error.toString());
                owner.secondaryAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd value) {
        // The cast is taken once before the switch, since both slots store the same loaded ad.
        InterstitialAd ad = (InterstitialAd) value;
        switch (slot) {
            case 0:
                owner.interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                owner.secondaryAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
