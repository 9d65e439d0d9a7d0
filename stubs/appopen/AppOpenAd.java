// Stand-in for the ads SDK's app-open ad (no ad network): a loaded ad with its callback holder and
// the service that shows it.
package appopen;

public final class AppOpenAd {
    public final ContentCallbackHolder callbackHolder = new ContentCallbackHolder();
    public final AppOpenAdService service = new AppOpenAdService(callbackHolder);
}
