// Stand-in for the ads SDK: writes an object handed to the remote service into a parcel.
package appopen;

import android.os.Parcel;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeInterface(Parcel parcel, Object value) {
        parcel.writeString(value == null ? null : value.getClass().getName());
    }
}
