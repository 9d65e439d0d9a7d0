// Stand-in for WorkManager's constraint tracking: only the members the app's code calls.
package constraints;

import android.content.Context;

import app.jobs.CancellableJob;
import dispatch.Dispatcher;
import model.WorkItem;
import monitor.ConstraintScheduler;

public final class ConstraintWatcher {
    private ConstraintWatcher() {
    }

    /** Nothing is watched here: the job that would watch is returned. */
    public static CancellableJob listen(Context context, WorkItem item, Dispatcher dispatcher, ConstraintScheduler listener) {
        return new CancellableJob();
    }
}
