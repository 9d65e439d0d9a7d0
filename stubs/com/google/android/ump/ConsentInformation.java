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
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Ignores the parameters and never calls onFailure, unlike the consent SDK, which asks its
        // server and can fail.
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public static final class FormSlot {
        public final AtomicReference<Object> b = new AtomicReference<>();
    }
}
