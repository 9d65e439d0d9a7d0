// Stand-in for WorkManager's work spec store (WorkManager.database): only the members the app's
// code calls.
package work;

import model.WorkItem;

public class WorkDatabase {
    /** No work is stored in the stand-in. */
    public WorkItem getWorkSpec(String id) {
        return null;
    }
}
