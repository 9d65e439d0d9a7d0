package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup3;

/**
 * One class serves both ad slots of setup3. Type 0 fills or clears interstitialAd, and any other
 * value uses secondaryAd.
 */
public final class SetupAdLoadListener extends L0.b {
    public final int type;
    public final setup3 activity;

    public SetupAdLoadListener(setup3 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * On failure the slot is set to null, which is the null check that ShareClickListener3 makes
     * before showing.
     */
    @Override
    public final void w(C0.k_2 adError) {
        switch (this.type) {
            case 0:
                Log.d("ContentValues", adError.toString());
                this.activity.interstitialAd = null;
                break;
            default:
                Log.d("ContentValues", adError.toString());
                this.activity.secondaryAd = null;
                break;
        }
    }

    /**
     * adObj is cast to L0.a_2, so a different type throws ClassCastException.
     */
    @Override
    public final void x(Object adObj) {
        switch (this.type) {
            case 0:
                this.activity.interstitialAd = (L0.a_2) adObj;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                this.activity.secondaryAd = (L0.a_2) adObj;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
