// Stand-in for WorkManager's serial executor: only the members the app's code calls.
package executor;

public final class SequentialExecutor {
    public final Object lock = new Object();

    /** Nothing is queued in the stand-in, so there is no next task to run. */
    public void scheduleNext() {
    }
}
