package app.share;

import android.util.Log;

import com.telronia.dailyricerecipes.MainActivity;

public final class ConsentCallback2 implements A1.b, A1.a_2 {
    public final MainActivity activity;

    public ConsentCallback2(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When adLoader.consentInformation.b holds a value, this hands off to ConsentResultListener
     * type 1. Otherwise it initializes ads directly if adLoader.canRequestAds() allows.
     */
    @Override
    public void a() {
        final MainActivity activity = this.activity;
        if (activity.adLoader.consentInformation.b.get() != null) {
            p0.E_2.k(activity, new ConsentResultListener(activity, 1));
        } else if (activity.adLoader.canRequestAds()) {
            activity.initializeAds();
        }
    }

    /**
     * After logging, this still initializes ads when adLoader.canRequestAds() allows, so a failed
     * update does not stop ads by itself.
     */
    @Override
    public void b(final A1.d consentError) {
        final int ignored = MainActivity.ZERO_VALUE;
        final MainActivity activity = this.activity;
        Log.w("ContentValues", "Consent info update failed: " + consentError.b + ": " + (String) consentError.c);
        if (activity.adLoader.canRequestAds()) {
            activity.initializeAds();
        }
    }
}
