package app.share;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.telronia.dailyricerecipes.MainActivity;

public final class ConsentCallback2
        implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final MainActivity activity;

    public ConsentCallback2(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When consentManager.consentInformation.b holds a value, this hands off to
     * ConsentResultListener type 1. Otherwise it initializes ads directly if
     * consentManager.canRequestAds() allows.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        final MainActivity activity = this.activity;
        if (activity.consentManager.consentInformation.b.get() != null) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity, new ConsentResultListener(activity, 1));
        } else if (activity.consentManager.canRequestAds()) {
            activity.initializeAds();
        }
    }

    /**
     * After logging, this still initializes ads when consentManager.canRequestAds() allows, so a
     * failed update does not stop ads by itself.
     */
    @Override
    public void onConsentInfoUpdateFailure(final FormError consentError) {
        final MainActivity activity = this.activity;
        Log.w("ContentValues", "Consent info update failed: " + consentError.getErrorCode() + ": "
                + consentError.getMessage());
        if (activity.consentManager.canRequestAds()) {
            activity.initializeAds();
        }
    }
}
