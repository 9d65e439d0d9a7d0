// Stand-in for the value that DispatchTask kind 6 hands to a coroutines collector (EventSink): only
// a type the app's code casts to.
package signals;

public class Signal {
}
