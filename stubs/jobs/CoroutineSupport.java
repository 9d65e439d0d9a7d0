// Stand-in for the coroutines library's exception handling: only the members the app's code calls.
package jobs;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** Hands the error to the current thread's uncaught exception handler. */
    public static void handleException(Object context, Throwable error) {
        Thread thread = Thread.currentThread();
        // The context is ignored here, unlike the coroutines library, which first tries the
        // context's own exception handler.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
