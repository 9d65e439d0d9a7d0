// Stand-in for the consent SDK (no consent server): an update succeeds on the main looper with no
// form to show, and ads may then be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentInformation {
    /** The consent form waiting to be shown, in b; none here. */
    public final FormSlot consentInformation = new FormSlot();

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            A1.b onSuccess, A1.a_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::a);
    }

    public boolean canRequestAds() {
        return true;
    }

    public static final class FormSlot {
        public final AtomicReference<Object> b = new AtomicReference<>();
    }
}
