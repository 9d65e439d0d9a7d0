// Stand-in for a library activity state event: only the members the app's code calls.
package lifecycle;

import android.app.Activity;

public class ActivityStateEvent {
    public final LifecycleDispatcher source;
    public final Activity activity;
    public final int state;

    public ActivityStateEvent(LifecycleDispatcher source, Activity activity, int state) {
        this.source = source;
        this.activity = activity;
        this.state = state;
    }
}
