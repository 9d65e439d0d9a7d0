// Stand-in for the consent SDK: the app's one consent state. There is no consent server, so no form
// is required: loadAndShowConsentFormIfRequired tells the listener at once, with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        // Never shows a form, unlike the consent SDK, which shows one before calling back when
        // consent is required.
        listener.onConsentFormDismissed(null);
    }
}
