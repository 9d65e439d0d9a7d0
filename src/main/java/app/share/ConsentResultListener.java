/*
 * Handles dismissal of the consent form for either a BaseSetupActivity (kind 0) or a MainActivity
 * (any other kind). A form error is only logged. In both branches ad initialization then starts if
 * the activity's consentManager reports that ads may be requested, so an error alone does not
 * decide whether ads start.
 */
package app.share;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.telronia.dailyricerecipes.MainActivity;

public final class ConsentResultListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;
    public final int kind;

    public ConsentResultListener(Activity activity, int n) {
        kind = n;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        Activity host;
        switch (kind) {
            case 0:
                host = this.activity;
                BaseSetupActivity setupActivity = (BaseSetupActivity) host;
                if (error != null) {
                    Log.w("BaseSetupActivity",
                            "Consent form error: " + error.getErrorCode() + ": "
                                    + error.getMessage());
                }
                // When canRequestAds is false, nothing further is done in this callback.
                if (setupActivity.consentManager.canRequestAds()) {
                    setupActivity.initMobileAds();
                }
                break;
            default:
                host = this.activity;
                MainActivity mainActivity = (MainActivity) host;
                if (error != null) {
                    Log.w("ContentValues",
                            "Consent form error: " + error.getErrorCode() + ": "
                                    + error.getMessage());
                }
                // Same rule as the kind 0 branch, but MainActivity's initializer is called
                // instead.
                if (mainActivity.consentManager.canRequestAds()) {
                    mainActivity.initializeAds();
                }
        }

    }
}
