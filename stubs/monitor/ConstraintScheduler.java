// Stand-in for WorkManager's constraint-tracking dispatcher: only the members the app's code calls.
package monitor;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.jobs.CancellableJob;
import model.WorkItem;
import work.WorkManager;

public class ConstraintScheduler {
    public WorkManager workManager;
    public final Object lock = new Object();
    public final Map<String, WorkItem> trackedSpecs = new HashMap<>();
    public final Map<String, CancellableJob> runningJobs = new HashMap<>();
    public Object executor;
    public Context context;
}
