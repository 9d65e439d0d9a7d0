// Stand-in for the ads SDK: argument and thread checks.
package T0;

import android.os.Looper;

public final class b {
    private b() {
    }

    public static void c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
