// Stand-in for the coroutines library's CoroutineDispatcher: only the members the app's code calls.
package dispatch;

public interface Dispatcher {
    void dispatch(Object context, Runnable block);
}
