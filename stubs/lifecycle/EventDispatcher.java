// Stand-in for a library event dispatcher that LifecycleDispatcher feeds: only the members the
// app's code calls.
package lifecycle;

public class EventDispatcher {
    public Object lastEvent;

    public void dispatch(Object event) {
        lastEvent = event;
    }
}
