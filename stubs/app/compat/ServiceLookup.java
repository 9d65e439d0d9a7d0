// Stand-in for the AndroidX ContextCompat service lookup: only the members the app's code calls.
package app.compat;

import android.content.Context;

public final class ServiceLookup {
    private ServiceLookup() {
    }

    public static Object getService(Context context, Class<?> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static String getServiceName(Context context, Class<?> serviceClass) {
        return context.getSystemServiceName(serviceClass);
    }
}
