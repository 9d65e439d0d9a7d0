/*
 * Completes a load started by AppOpenAdManager.loadAd. Either outcome clears isLoadingAd so that a
 * later loadAd can run. On success it also caches the ad and stamps the application's load time,
 * which isAdAvailable uses to judge the ad's age.
 */
package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.MyApplication;

import java.util.Date;
import app.tasks.AdError;
import appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadError) {
        Log.d("AppOpenAdManager", loadError.message);
        manager.isLoadingAd = false;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Log.d("AppOpenAdManager", "Ad was loaded.");
        manager.appOpenAd = ad;
        manager.isLoadingAd = false;
        long time = new Date().getTime();
        ((MyApplication) manager.application).appOpenLoadTime = time;
    }
}
