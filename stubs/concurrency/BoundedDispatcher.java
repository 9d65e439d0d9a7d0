// Stand-in for the coroutines library's limited-parallelism dispatcher: only the members the app's
// code calls.
package concurrency;

import dispatch.Dispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class BoundedDispatcher {
    public Dispatcher dispatcher;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public Runnable nextTask() {
        return queue.poll();
    }
}
