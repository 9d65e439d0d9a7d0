// Stand-in for the ads SDK's request mapper: only the members the app's code calls.
package adsclient;

import android.content.Context;

public final class AdRequestMapper {
    private AdRequestMapper() {
    }

    /** Nothing crosses a process here: the request is handed on as it is. */
    public static Object toParcel(Context context, AdRequestInfo info) {
        return info;
    }
}
