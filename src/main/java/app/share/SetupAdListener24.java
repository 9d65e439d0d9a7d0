package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup24;

/**
 * Load callbacks for two ad slots on setup24. Kind 0 fills interstitialAd and any other kind fills
 * pendingAd.
 */
public final class SetupAdListener24 extends L0.b {
    public final setup24 activity;
    public final int kind;

    public SetupAdListener24(setup24 activity, int n) {
        super();
        kind = n;
        this.activity = activity;
    }

    @Override
    public final void w(C0.k_2 adError) {
        switch (kind) {
            case 0:
                Log.d("ContentValues", adError.toString());
                // On an error the slot is set to null, so callers that check for null skip showing
                // it.
                activity.interstitialAd = null;
                return;
            default:
                Log.d("ContentValues", adError.toString());
                activity.pendingAd = null;
        }
    }

    @Override
    public final void x(Object interstitialAd) {
        switch (kind) {
            case 0: {
                // The loaded object must be an L0.a_2, otherwise the cast throws
                // ClassCastException.
                L0.a_2 loadedAd = (L0.a_2) interstitialAd;
                activity.interstitialAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
            default: {
                L0.a_2 loadedAd = (L0.a_2) interstitialAd;
                activity.pendingAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
        }
    }
}
