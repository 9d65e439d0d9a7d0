// Stand-in for the ads SDK: the feature flags that the app's code reads. All are off.
package adsinternal;

import android.content.Context;

public final class AdFlags {
    public static final Flag measurementDisabled = new Flag("measurement_disabled", Boolean.FALSE);
    public static final Flag measurementEnabled = new Flag("measurement_enabled", Boolean.FALSE);
    public static final Flag storageDenied = new Flag("storage_denied", Boolean.FALSE);
    /** Whether an app-open load is handed to a background executor. */
    public static final Flag q = new Flag("app_open_background_load", Boolean.FALSE);

    private AdFlags() {
    }

    /** The SDK reads its flags from the context here; the stand-in keeps the defaults. */
    public static void init(Context context) {
    }
}
