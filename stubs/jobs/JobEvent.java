// Stand-in for the value that DispatchTask kind 5 hands to a coroutines collector (EventSink): only
// a type the app's code casts to.
package jobs;

public class JobEvent {
}
