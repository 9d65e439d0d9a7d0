package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup21;

/**
 * Load callback for setup21 ads. Mode 0 fills interstitialAd. Any other mode fills
 * shareInterstitialAd.
 */
public final class Setup21AdCallback extends L0.b {
    public final int mode;
    public final setup21 host;

    public Setup21AdCallback(setup21 setup21, int mode) {
        this.mode = mode;
        this.host = setup21;
    }

    @Override
    public final void w(C0.k_2 error) {
        switch (this.mode) {
            case 0:
                Log.d("ContentValues", error.toString());
                this.host.interstitialAd = null;
                return;
            default:
                Log.d("ContentValues", error.toString());
                this.host.shareInterstitialAd = null;
                return;
        }
    }

    @Override
    public final void x(Object obj) {
        switch (this.mode) {
            case 0:
                L0.a_2 ad = (L0.a_2) obj;
                this.host.interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                L0.a_2 ad2 = (L0.a_2) obj;
                this.host.shareInterstitialAd = ad2;
                Log.i("ContentValues", "onAdLoaded");
                return;
        }
    }
}
