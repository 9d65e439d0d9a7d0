package app.share;

import A1.a_2;
import A1.b;
import A1.d;
import android.util.Log;

/**
 * Handles both outcomes of a consent information update for its owning activity.
 */
public final class ConsentCallback implements b, a_2 {
    public final BaseSetupActivity owner;

    public ConsentCallback(BaseSetupActivity baseSetupActivity) {
        this.owner = baseSetupActivity;
    }

    @Override // A1.b
    public void a() {
        BaseSetupActivity baseSetupActivity = this.owner;
        // When this value is non-null, ConsentResultListener takes over and initMobileAds is not
        // called here.
        if (baseSetupActivity.consentManager.consentInformation.b.get() != null) {
            p0.E_2.k(baseSetupActivity, new ConsentResultListener(baseSetupActivity, 0));
        } else if (baseSetupActivity.consentManager.canRequestAds()) {
            baseSetupActivity.initMobileAds();
        }
    }

    @Override // A1.a_2
    public void b(d error) {
        BaseSetupActivity baseSetupActivity = this.owner;
        Log.w("BaseSetupActivity", "Consent info update failed: " + error.b + ": " + ((String) error.c));
        // Even after a failed update, ads still start if canRequestAds() reports true.
        if (baseSetupActivity.consentManager.canRequestAds()) {
            baseSetupActivity.initMobileAds();
        }
    }
}
