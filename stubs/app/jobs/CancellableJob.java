// Stand-in for the coroutines library's Job: only the members the app's code calls.
package app.jobs;

import java.util.concurrent.CancellationException;

public interface CancellableJob {
    void cancel(CancellationException cause);
}
