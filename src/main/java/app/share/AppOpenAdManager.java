/*
 * Caches at most one app open ad and controls when a new one may be requested: loadAd starts a
 * request only while no load is running and no fresh ad is held. AppOpenLoadCallback stores the
 * loaded ad and its load time. AppOpenFullScreenCallback drops the ad after it is dismissed or
 * fails to show, then calls loadAd again.
 */
package app.share;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import com.telronia.dailyricerecipes.MyApplication;
import com.telronia.dailyricerecipes.R;

import java.util.Date;
import adsclient.FlagStore;
import adsinternal.AdFlags;
import adsinternal.Flag;
import app.tasks.AdRequest;
import config.AdConfig;

public final class AppOpenAdManager {
    /**
     * Set before a request starts. Only the load callback clears it, on either success or failure,
     * so a second loadAd call made in between does nothing.
     */
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public Object appOpenAd;
    public Object application;

    // A loaded ad is only usable for four hours
    public boolean isAdAvailable() {
        if (appOpenAd != null) {
            MyApplication app = (MyApplication) application;
            // The test is strict and is measured against MyApplication.appOpenLoadTime: an ad
            // loaded at T is usable at T + 14,399,999 ms but not at T + 14,400,000 ms.
            if (new Date().getTime() - app.appOpenLoadTime < 14400000L) {
                return true;
            }
        }
        return false;
    }

    public void loadAd(Context context) {
        if (!isLoadingAd && !isAdAvailable()) {
            isLoadingAd = true;
            AdConfig builder = new AdConfig(1);
            AdRequest request = new AdRequest(builder);
            String adUnitId = ((MyApplication) application).getResources().getString(R.string.app_open_ad_unit_id);
            AppOpenLoadCallback callback = new AppOpenLoadCallback(this);
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            // This method must run on the main thread, because checkMainThread throws on any other
            // thread.
            Preconditions.checkMainThread();
            AdFlags.init(context);
            if ((Boolean) Z0.r_2.d.j()) {
                Flag flag = AdFlags.q;
                if ((Boolean) FlagStore.instance.reader.get(flag)) {
                    K0.c_2.b.execute(new E0.a_2(context, adUnitId, request, callback, 0));
                    return;
                }
            }
            new Z0.j_2(context, adUnitId, request.requestData, callback).a();
        }
    }
}
