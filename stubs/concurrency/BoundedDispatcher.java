// Stand-in for the coroutines library's limited-parallelism dispatcher: only the members the app's
// code calls.
package concurrency;

import dispatch.Dispatcher;

public final class BoundedDispatcher {
    public Dispatcher dispatcher;

    /** Nothing is queued in the stand-in. */
    public Runnable nextTask() {
        return null;
    }
}
