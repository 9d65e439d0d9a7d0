// Stand-in for the AndroidX FontsContractCompat.FontInfo: only the members the app's code calls.
package app.fontrequest;

import android.net.Uri;

public class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
