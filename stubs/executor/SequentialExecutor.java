// Stand-in for WorkManager's serial executor: only the members the app's code calls.
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SequentialExecutor {
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Executor executor;

    public void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
