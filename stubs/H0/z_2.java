// Stand-in for the ads SDK: the side of a loaded full-screen ad that holds its content callback
// and reports to it: shown at once, dismissed on the main looper afterwards.
package H0;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.fullscreen.FullScreenContentCallback;

public final class z_2 {
    public o_2 listener;

    public void i(o_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void show() {
        FullScreenContentCallback callback = listener == null ? null : listener.callback;
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
