// Stand-in for the ads SDK's remote app-open ad service. Call 4 shows the ad: it reports shown at
// once and dismissed on the main looper afterwards to the ad's callback holder.
package appopen;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.fullscreen.FullScreenContentCallback;

public final class AppOpenAdService {
    public static final int SHOW = 4;

    private final ContentCallbackHolder callbackHolder;

    AppOpenAdService(ContentCallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public void transact(Parcel parcel, int code) throws RemoteException {
        parcel.recycle();
        FullScreenContentCallback callback = callbackHolder.fullScreenContentCallback;
        if (code != SHOW || callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
