package app.share;

import android.app.Activity;
import android.util.Log;

public final class AppOpenFullScreenCallback extends Y0.h_2 {
    public final AppOpenAdManager manager;
    public final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager manager, Activity activity) {
        super(0);
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void L() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        // The ad is dropped and a reload starts. With appOpenAd null, isAdAvailable is false, so
        // loadAd proceeds unless a load is already running.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    @Override
    public final void M(C0.a_2 adError) {
        Log.d("AppOpenAdManager", (String) adError.c_3);
        // A failed show is handled the same way as a dismissal.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd(activity);
    }

    @Override
    public final void N() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }
}
