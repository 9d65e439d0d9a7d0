/*
 * Handles the result of a consent-information update for a BaseSetupActivity. On success it either
 * shows the consent form or starts mobile ads. On failure it logs the error code and message, then
 * starts ads if consent already allows them.
 */
package app.share;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final BaseSetupActivity owner;

    public ConsentCallback(BaseSetupActivity baseSetupActivity) {
        this.owner = baseSetupActivity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        BaseSetupActivity baseSetupActivity = this.owner;
        // When b.get() is non-null, the form is loaded and shown through ConsentResultListener,
        // and no ads start here. Otherwise ads start only if canRequestAds returns true.
        if (baseSetupActivity.consentManager.consentInformation.b.get() != null) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    baseSetupActivity, new ConsentResultListener(baseSetupActivity, 0));
        } else if (baseSetupActivity.consentManager.canRequestAds()) {
            baseSetupActivity.initMobileAds();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        BaseSetupActivity baseSetupActivity = this.owner;
        Log.w("BaseSetupActivity",
                "Consent info update failed: " + error.getErrorCode() + ": " + error.getMessage());
        // A failed update does not block ads: this path still starts them whenever canRequestAds
        // returns true.
        if (baseSetupActivity.consentManager.canRequestAds()) {
            baseSetupActivity.initMobileAds();
        }
    }
}
