// Stand-in for a library activity event (created, or saving state): only the members the app's
// code calls.
package lifecycle;

import android.app.Activity;
import android.os.Bundle;

public class ActivityEvent {
    public final LifecycleDispatcher source;
    public final Activity activity;
    public final Bundle savedState;
    public final StateCollector collector;

    public ActivityEvent(LifecycleDispatcher source, Bundle savedState, Activity activity) {
        this.source = source;
        this.activity = activity;
        this.savedState = savedState;
        this.collector = null;
    }

    public ActivityEvent(LifecycleDispatcher source, Activity activity, StateCollector collector) {
        this.source = source;
        this.activity = activity;
        this.savedState = null;
        this.collector = collector;
    }
}
