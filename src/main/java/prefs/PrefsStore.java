/*
 * Opens the private SharedPreferences file named after the package plus _preferences, which is the
 * file Android uses for default preferences.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default preferences.
 */
public abstract class PrefsStore {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
