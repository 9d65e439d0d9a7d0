// Stand-in for the ads SDK's entry point (no ad network is reached): initialize reports that the
// SDK is ready at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, G0.b listener) {
        listener.a();
    }
}
