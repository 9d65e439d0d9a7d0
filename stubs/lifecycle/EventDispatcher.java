// Stand-in for a library's queue of activity events: LifecycleDispatcher, registered as activity
// lifecycle callbacks, hands it one event per callback. Nothing listens in the stand-in.
package lifecycle;

public class EventDispatcher {
    public void dispatch(Object event) {
    }
}
