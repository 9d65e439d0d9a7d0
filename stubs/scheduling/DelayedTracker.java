// Stand-in for WorkManager's DelayedWorkTracker: only the members the app's code calls.
package scheduling;

public class DelayedTracker {
    public static final String TAG = "DelayedTracker";

    public Scheduler scheduler;
}
