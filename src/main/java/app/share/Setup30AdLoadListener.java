package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup30;

/**
 * Same contract as SetupAdLoadListener, but for setup30. Type 0 uses interstitialAd and any other
 * value uses secondaryAd.
 */
public final class Setup30AdLoadListener extends L0.b {
    public final int type;
    public final setup30 activity;

    public Setup30AdLoadListener(setup30 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Failure clears the chosen slot to null.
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
     * Success stores adObj after a cast to L0.a_2. Any other type throws ClassCastException.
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
