// Stand-in for the ads SDK: an app-open ad load run from the background executor.
package E0;

import android.content.Context;

import app.tasks.AdRequest;
import appopen.AppOpenAd;

public final class a_2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public a_2(Context context, String adUnitId, AdRequest request, AppOpenAd.AppOpenAdLoadCallback callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Z0.j_2(context, adUnitId, request.requestData, callback).a();
    }
}
