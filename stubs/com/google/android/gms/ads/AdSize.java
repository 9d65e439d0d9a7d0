// Stand-in for the ads SDK: a banner size.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** The anchored banner size for a width in dp: the stand-in keeps no numbers. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize();
    }
}
