// Stand-in for WorkManager's Logger: only the members the app's code calls.
package work;

import android.util.Log;

public class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Logs every message, unlike WorkManager's logger, which drops debug messages unless its
        // minimum level allows them.
        Log.d(tag, message);
    }
}
