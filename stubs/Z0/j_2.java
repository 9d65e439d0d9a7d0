// Stand-in for the ads SDK: one app-open ad load. a() reports on the main looper: a loaded ad, or
// an error for an empty unit id.
package Z0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.tasks.AdError;
import appopen.AppOpenAd;

public final class j_2 {
    public final String adUnitId;
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public j_2(Context context, String adUnitId, Object requestData, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdError("Invalid ad unit id."));
            } else {
                callback.onAdLoaded(new AppOpenAd());
            }
        });
    }
}
