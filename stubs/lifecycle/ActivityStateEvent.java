// Stand-in for the event that LifecycleDispatcher sends when an activity starts, resumes, pauses,
// stops or is destroyed (state 0 to 4): only the constructor the app's code calls.
package lifecycle;

import android.app.Activity;

public class ActivityStateEvent {
    public ActivityStateEvent(LifecycleDispatcher source, Activity activity, int state) {
    }
}
