/*
 * Reads the app_open_time long from the app's default preferences file. Screens measure their ad
 * gap from this value, and it is 0 until MainActivity stores it.
 */
package prefs;

import android.content.Context;

/**
 * The time the screens measure their ad gap from: the app_open_time that MainActivity stores.
 */
public abstract class AdTimestampStore {

    /** The stored time in ms, or 0 when none is stored. */
    public static long getLastAdTime(Context context) {
        return PrefsStore.getPreferences(context).getLong("app_open_time", 0L);
    }
}
