// Stand-in for WorkManager's task dispatcher: only a type the app's code casts to.
package jobs;

public class JobDispatcher {
}
