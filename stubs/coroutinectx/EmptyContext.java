// Stand-in for the coroutines library's EmptyCoroutineContext: only the members the app's code calls.
package coroutinectx;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }
}
