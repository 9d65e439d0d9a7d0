/*
 * Finishes ad setup once the Mobile Ads SDK reports that initialization is done, acting on the
 * host activity chosen by kind. With kind 0 the host must be a BaseSetupActivity: a banner is
 * created, sized to the screen width and loaded into its container, and an interstitial load is
 * then started. Any other kind needs a MainActivity, whose banner is attached now and finished
 * later by an AdLayoutListener. A host of the wrong type throws ClassCastException at the cast.
 */
package app.share;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.telronia.dailyricerecipes.MainActivity;
import com.telronia.dailyricerecipes.R;
import app.config.AdConfigFactory;
import app.tasks.AdRequest;
import app.tasks.BannerAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import config.AdConfig;

public final class AdSdkInitListener implements OnInitializationCompleteListener {
    public final Activity host;
    public final int kind;

    public AdSdkInitListener(Activity activity, int n) {
        kind = n;
        host = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Activity act;
        int w;
        switch (kind) {
            case 0:
                act = this.host;
                BaseSetupActivity setupActivity = (BaseSetupActivity) act;
                Log.d("BaseSetupActivity", "Mobile Ads SDK initialization complete.");
                setupActivity.bannerAd = new BannerAdView(setupActivity);
                setupActivity.bannerAd.setAdUnitId(setupActivity.getString(R.string.banner_ad_unit_id));
                // Without a container the banner is created but never attached or loaded, while
                // the interstitial load below still runs.
                if (setupActivity.containerLayout != null) {
                    setupActivity.containerLayout.addView(setupActivity.bannerAd);
                    Display display = ((WindowManager) setupActivity.getSystemService("window")).getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    // Converts the display width from pixels to density-independent units and
                    // truncates the result, for example 1080 px at density 2.625 gives 411.
                    w = (int) (outMetrics.widthPixels / outMetrics.density);
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setupActivity, w);
                    AdConfig adConfig = AdConfigFactory.requestBuilderFor(setupActivity.bannerAd, adSize);
                    AdRequest request = new AdRequest(adConfig);
                    setupActivity.bannerAd.loadAd(request);
                } else {
                    Log.e("BaseSetupActivity", "AdContainerView is null, cannot add banner ad.");
                }
                setupActivity.loadInterstitialAd();
                break;
            default:
                act = this.host;
                MainActivity mainActivity = (MainActivity) act;
                Log.d("ContentValues", "Mobile Ads SDK initialization complete.");
                mainActivity.bannerAd = new BannerAdView(mainActivity);
                mainActivity.adContainer.addView(mainActivity.bannerAd);
                // The banner is attached first. The rest of the work goes to an AdLayoutListener
                // that runs on the container's next global layout pass.
                mainActivity.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(mainActivity, 0));
                break;
        }

    }
}
