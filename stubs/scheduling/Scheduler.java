// Stand-in for WorkManager's Scheduler (DelayedTracker.scheduler): only the members the app's code
// calls.
package scheduling;

import model.WorkItem;

public class Scheduler {
    /** No work runs in the stand-in. */
    public void schedule(WorkItem item) {
    }
}
