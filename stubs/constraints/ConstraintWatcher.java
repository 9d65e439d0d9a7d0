// Stand-in for WorkManager's constraint tracking: only the members the app's code calls.
package constraints;

import android.content.Context;

import jobs.Job;
import jobs.JobDispatcher;
import model.WorkItem;
import monitor.ConstraintScheduler;

public final class ConstraintWatcher {
    private ConstraintWatcher() {
    }

    /** Nothing is watched here: the job that would watch is returned. */
    public static Job listen(Context context, WorkItem item, JobDispatcher dispatcher, ConstraintScheduler listener) {
        return new Job();
    }
}
