// Stand-in for the ads SDK's main-thread check: only the members the app's code calls.
package app.threading;

import android.os.Looper;

public final class ThreadValidator {
    private ThreadValidator() {
    }

    public static void validate() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
