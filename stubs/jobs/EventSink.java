// Stand-in for a coroutines library collector: only the members the app's code calls.
package jobs;

public interface EventSink {
    void accept(Object value);
}
