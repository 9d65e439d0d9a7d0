// Stand-in for the ads SDK's parcel helper: only the members the app's code calls.
package adsinternal;

import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Nothing here is a real binder: a null binder is written in its place. */
    public static void writeBinder(Parcel parcel, Object binder) {
        parcel.writeStrongBinder(null);
    }
}
