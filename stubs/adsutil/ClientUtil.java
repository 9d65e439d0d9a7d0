// Stand-in for the ads SDK's client helpers: logging, and remote code that can't be loaded here.
package adsutil;

import android.content.Context;
import android.util.Log;

import remoteload.LoadPolicy;

public final class ClientUtil {
    private ClientUtil() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void logError(Throwable error) {
        Log.e("Ads", "", error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    /** No remote module exists on this machine: every load fails. */
    public static Object loadRemote(Context context, String className, LoadPolicy policy) throws RemoteLoadException {
        throw new RemoteLoadException(className);
    }
}
