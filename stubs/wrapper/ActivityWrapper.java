// Stand-in for the ads SDK: wraps an activity to hand it to the remote service.
package wrapper;

import android.app.Activity;

public final class ActivityWrapper {
    public final Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }
}
