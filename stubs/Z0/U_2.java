// Stand-in for the ads SDK: the loaded interstitial. Its full-screen callback arrives through c.
package Z0;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class U_2 extends InterstitialAd {
    public final H0.z_2 c = new H0.z_2();

    @Override
    public void show(Activity activity) {
        c.show();
    }
}
