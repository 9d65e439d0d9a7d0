/*
 * Turns each activity lifecycle callback into an event object and passes it to one
 * EventDispatcher. Start, resume, pause, stop and destroy become ActivityStateEvents with codes 0
 * to 4 in that order, while create and save-state use ActivityEvent.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
	
	public final EventDispatcher dispatcher;

    public LifecycleDispatcher(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
	
	@Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		dispatcher.dispatch(new ActivityEvent(this, savedInstanceState, activity));
	}

	@Override
    public final void onActivityDestroyed(Activity activity) {
		dispatcher.dispatch(new ActivityStateEvent(this, activity, 4));
	}

	@Override
    public final void onActivityPaused(Activity activity) {
		dispatcher.dispatch(new ActivityStateEvent(this, activity, 2));
	}

	@Override
    public final void onActivityResumed(Activity activity) {
		dispatcher.dispatch(new ActivityStateEvent(this, activity, 1));
	}

	@Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        StateCollector collector = new StateCollector();
        dispatcher.dispatch(new ActivityEvent(this, activity, collector));
		// After dispatch, collect(50L) returns the gathered state; null leaves outState unchanged,
		// otherwise putAll merges it in, replacing any key already present.
		Bundle bundle = collector.collect(50L);
		if (bundle != null) {
			outState.putAll(bundle);
		}
	}

	@Override
    public final void onActivityStarted(Activity activity) {
		dispatcher.dispatch(new ActivityStateEvent(this, activity, 0));
	}

	@Override
    public final void onActivityStopped(Activity activity) {
		dispatcher.dispatch(new ActivityStateEvent(this, activity, 3));
	}
}
