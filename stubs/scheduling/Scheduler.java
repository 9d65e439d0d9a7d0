// Stand-in for WorkManager's Scheduler (DelayedTracker.scheduler): only the members the app's code
// calls.
package scheduling;

import java.util.ArrayList;
import java.util.List;

import model.WorkItem;

public class Scheduler {
    public final List<WorkItem> scheduled = new ArrayList<>();

    public void schedule(WorkItem item) {
        scheduled.add(item);
    }
}
