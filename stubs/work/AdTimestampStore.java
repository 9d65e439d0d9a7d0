// Stand-in for a WorkManager helper giving a work spec's key: only the members the app's code calls.
package work;

import model.WorkItem;

public final class AdTimestampStore {
    private AdTimestampStore() {
    }

    public static String keyFor(WorkItem item) {
        return item.id;
    }
}
