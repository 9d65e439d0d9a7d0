/*
 * Passes an interstitial load result to a setup7 screen. Type 0 writes its interstitialAd field,
 * and any other type writes rewardedAd, though both hold an InterstitialAd. On success the ad is
 * stored and a line is logged. On failure the error text is logged and the field is set to null,
 * so a caller that null-checks the field sees no ad.
 */
package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup7;
import app.tasks.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for setup7. Type 0 fills interstitialAd, and any other type fills rewardedAd.
 */
public final class AdLoadCallback7 extends InterstitialAdLoadCallback {
    public final int type;
    public final setup7 activity;

    public AdLoadCallback7(setup7 setup, int type) {
        this.type = type;
        this.activity = setup;
    }
    
    @Override
    public void onAdFailedToLoad(final AdError adError) {
        switch (this.type) {
            default: {
                Log.d("ContentValues", adError.toString());
                // A failed load clears the slot, so no earlier ad stays in it.
                this.activity.rewardedAd = null;
                return;
            }
            case 0: {
                Log.d("ContentValues", adError.toString());
                this.activity.interstitialAd = null;
                return;
            }
        }
    }
    
    @Override
    public void onAdLoaded(final InterstitialAd o) {
        // A type such as 1 or -1 reaches the default branch and fills rewardedAd.
        switch (this.type) {
            default: {
                final InterstitialAd rewardedAd = (InterstitialAd)o;
                this.activity.rewardedAd = rewardedAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
            case 0: {
                final InterstitialAd interstitialAd = (InterstitialAd)o;
                this.activity.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
        }
    }
}
