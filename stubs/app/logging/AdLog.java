// Stand-in for the ads SDK's logger: only the members the app's code calls.
package app.logging;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
