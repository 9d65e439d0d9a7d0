// Stand-in for the ads SDK's app-open ad (no ad network): a loaded ad with its callback holder and
// the service that shows it, and the callback told whether a load worked.
package appopen;

import app.tasks.AdError;

public final class AppOpenAd {
    public final ContentCallbackHolder callbackHolder = new ContentCallbackHolder();
    public final AppOpenAdService service = new AppOpenAdService(callbackHolder);

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdFailedToLoad(AdError loadError);

        public abstract void onAdLoaded(AppOpenAd ad);
    }
}
