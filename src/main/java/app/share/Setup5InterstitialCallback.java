package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup5;
import app.tasks.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for setup5's interstitial slots.
 */
public final class Setup5InterstitialCallback extends InterstitialAdLoadCallback {
    // 0 fills the activity's first ad slot, anything else the share ad slot
    public final int adIndex;
    public final setup5 activity;

    public Setup5InterstitialCallback(setup5 activity, int adIndex) {
        this.adIndex = adIndex;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadError) {
        switch (adIndex) {
            case 0: {
                Log.d("ContentValues", loadError.toString());
                activity.interstitialAd = null;
                return;
            }
            default: {
                Log.d("ContentValues", loadError.toString());
                // A null slot means no ad is shown, because the share listener checks
                // shareInterstitialAd for null before calling show.
                activity.shareInterstitialAd = null;
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        switch (adIndex) {
            case 0: {
                InterstitialAd ad = (InterstitialAd) obj;
                activity.interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
            default: {
                InterstitialAd ad = (InterstitialAd) obj;
                activity.shareInterstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
        }
    }
}
