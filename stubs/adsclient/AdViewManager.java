// Stand-in for the ads SDK: the state behind an ad view. Nothing is fetched; a load records the
// request.
package adsclient;

import android.view.ViewGroup;

public final class AdViewManager {
    public final ViewGroup container;
    public AdManager remoteManager;
    public String adUnitId;
    public com.google.android.gms.ads.AdSize adSize;
    public Object request;

    public AdViewManager(ViewGroup container) {
        this.container = container;
    }

    public void loadAd(Object requestData) {
        request = requestData;
    }
}
