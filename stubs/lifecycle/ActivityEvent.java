// Stand-in for the event that LifecycleDispatcher sends when an activity is created or saves its
// state: only the constructors the app's code calls.
package lifecycle;

import android.app.Activity;
import android.os.Bundle;

public class ActivityEvent {
    public ActivityEvent(LifecycleDispatcher source, Bundle savedState, Activity activity) {
    }

    public ActivityEvent(LifecycleDispatcher source, Activity activity, StateCollector collector) {
    }
}
