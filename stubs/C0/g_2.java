// Stand-in for the ads SDK: a banner size.
package C0;

import android.content.Context;

public final class g_2 {
    /** The anchored banner size for a width in dp: the stand-in keeps no numbers. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2();
    }
}
