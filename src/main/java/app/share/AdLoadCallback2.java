package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup7;

/**
 * Load callback for setup7. Type 0 fills interstitialAd, and any other type fills rewardedAd.
 */
public final class AdLoadCallback2 extends L0.b {
    public final int type;
    public final setup7 activity;

    public AdLoadCallback2(setup7 setup, int type) {
        this.type = type;
        this.activity = setup;
    }
    
    @Override
    public void w(final C0.k_2 adError) {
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
    public void x(final Object o) {
        switch (this.type) {
            default: {
                final L0.a_2 rewardedAd = (L0.a_2)o;
                this.activity.rewardedAd = rewardedAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
            case 0: {
                final L0.a_2 interstitialAd = (L0.a_2)o;
                this.activity.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
        }
    }
}
