// Stand-in for the ads SDK's ad view (no ad network): it holds its unit, size and request in its
// manager; destroy goes through the app's AdViewLifecycleTask.
package app.tasks;

import adsclient.AdViewManager;

import com.google.android.gms.ads.AdSize;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public final AdViewManager adManager;

    public BaseAdView(Context context) {
        super(context);
        adManager = new AdViewManager(this);
    }

    public final void setAdUnitId(String adUnitId) {
        // Overwrites any earlier id without complaint, unlike the ads SDK's AdView, which throws
        // IllegalStateException when the unit id is set a second time.
        adManager.adUnitId = adUnitId;
    }

    public final void setAdSize(AdSize adSize) {
        adManager.adSize = adSize;
    }

    public final void destroy() {
        new AdViewLifecycleTask(this, 1).run();
    }
}
