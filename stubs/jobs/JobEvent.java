// Stand-in for a coroutines library event: only a type the app's code casts to.
package jobs;

public class JobEvent {
}
