// Stand-in for the consent SDK: loads and shows the consent form when one is required. There is
// no consent server, so no form is required and the listener hears at once, with no error.
package p0;

import android.app.Activity;

import app.share.ConsentResultListener;

public final class E_2 {
    private E_2() {
    }

    public static void k(Activity activity, ConsentResultListener listener) {
        listener.onConsentResult(null);
    }
}
