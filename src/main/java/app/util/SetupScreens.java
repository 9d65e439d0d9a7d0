/*
 * Scans the activities the app declares for classes named <package>.setupN and returns the largest
 * N, so callers can tell which setup screen is the last. The result starts at 1 and a suffix that
 * is not an integer is skipped. If the package info cannot be read, the error is logged and 1 is
 * returned.
 */
package app.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Finds the number of the last setup screen from the activities the app declares.
 */
public abstract class SetupScreens {

    /** The highest N among the app's <package>.setupN activities, or 1 when none is found. */
    public static int lastNumber(Activity activity) {
        String prefix = activity.getPackageName() + ".setup";
        int last = 1;
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activityInfo : info.activities) {
                    String name = activityInfo.name;
                    // The length check skips a bare <package>.setup that has no suffix.
                    if (name.startsWith(prefix) && name.length() > prefix.length()) {
                        try {
                            // setup12 gives 12 and raises last if 12 is larger. setupA throws and
                            // is ignored. A parsed value below 1 can never replace the starting 1.
                            last = Math.max(last, Integer.parseInt(name.substring(prefix.length())));
                        } catch (NumberFormatException ignored) {
                            // Not a numbered setup screen.
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("BaseSetupActivity", "Package not found: " + activity.getPackageName(), e);
        }
        return last;
    }
}
