// Stand-in for the ads SDK's entry point (no ad network is reached): initialize reports that the
// SDK is ready at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once on the caller's thread, unlike the ads SDK, which reports
        // later, after starting its adapters.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
