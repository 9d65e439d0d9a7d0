// Stand-in for WorkManager's work spec store (WorkManager.database): only the members the app's
// code calls.
package work;

import java.util.HashMap;
import java.util.Map;

import model.WorkItem;

public class WorkDatabase {
    public final Map<String, WorkItem> specs = new HashMap<>();

    public WorkItem getWorkSpec(String id) {
        return specs.get(id);
    }
}
