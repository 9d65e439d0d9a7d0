// Stand-in for WorkManager's task executor: only the members the app's code calls.
package adsclient;

public final class ExecutorHolder {
    public Object dispatcher;
}
