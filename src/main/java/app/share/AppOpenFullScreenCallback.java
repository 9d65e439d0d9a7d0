/*
 * Reacts to the full-screen lifecycle of the cached app open ad. When the ad is dismissed or fails
 * to show, it clears the manager's ad and its showing flag, then requests a new ad using the
 * activity as the context. A successful show is only logged.
 */
package app.share;

import android.app.Activity;
import android.util.Log;
import app.fullscreen.FullScreenContentCallback;
import app.tasks.AdShowError;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, Activity activity) {
        super(0);
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        // The ad is nulled first so that isAdAvailable returns false and the loadAd call below is
        // not skipped.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdShowError adError) {
        Log.d("AppOpenAdManager", adError.message);
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }
}
