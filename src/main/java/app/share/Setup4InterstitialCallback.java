package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup4;

/**
 * Load callback for setup4's interstitial slots. The cast in x throws if anything other than an
 * L0.a_2 arrives.
 */
public final class Setup4InterstitialCallback extends L0.b {
    // 0 fills the activity's first ad slot, anything else the share ad slot
    public final int adIndex;
    public final setup4 activity;

    public Setup4InterstitialCallback(setup4 activity, int adIndex) {
        this.adIndex = adIndex;
        this.activity = activity;
    }

    @Override
    public final void w(C0.k_2 loadError) {
        switch (adIndex) {
            case 0: {
                Log.d("ContentValues", loadError.toString());
                activity.interstitialAd = null;
                return;
            }
            default: {
                Log.d("ContentValues", loadError.toString());
                // A null slot means no ad is shown, because the share listener checks
                // shareInterstitialAd for null before calling b.
                activity.shareInterstitialAd = null;
                return;
            }
        }
    }

    @Override
    public final void x(Object obj) {
        switch (adIndex) {
            case 0: {
                L0.a_2 ad = (L0.a_2) obj;
                activity.interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
            default: {
                L0.a_2 ad = (L0.a_2) obj;
                activity.shareInterstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
        }
    }
}
