// Stand-in for the coroutines library's Job: only the members the app's code calls.
package app.jobs;

import java.util.concurrent.CancellationException;

public class CancellableJob {
    /** Nothing runs in the stand-in, so there is nothing to cancel. */
    public void cancel(CancellationException cause) {
    }
}
