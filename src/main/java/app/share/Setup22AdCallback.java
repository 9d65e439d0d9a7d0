package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.setup22;

/**
 * Load callback for setup22 ads. Mode 0 fills interstitialAd. Any other mode fills
 * shareInterstitialAd.
 */
public final class Setup22AdCallback extends L0.b {
    public final int mode;
    public final setup22 host;

    public Setup22AdCallback(setup22 setup22, int mode) {
        this.mode = mode;
        this.host = setup22;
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
