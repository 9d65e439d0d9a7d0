// Stand-in for WorkManager's WorkManagerImpl (ConstraintScheduler.workManager): only the members
// the app's code calls.
package work;

public class WorkManager {
    public WorkDatabase database;
}
