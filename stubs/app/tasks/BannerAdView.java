// Stand-in for the ads SDK's banner view: its load goes through the app's DispatchTask kind 1.
package app.tasks;

import android.content.Context;

public final class BannerAdView extends BaseAdView {
    public BannerAdView(Context context) {
        super(context);
    }

    public final void loadAd(AdRequest request) {
        new DispatchTask(1, this, request).run();
    }
}
