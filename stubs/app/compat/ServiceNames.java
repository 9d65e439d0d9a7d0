// Stand-in for the AndroidX ContextCompat table of service names: only the members the app's code
// calls.
package app.compat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

public final class ServiceNames {
    public static final HashMap<Class<?>, String> BY_CLASS = new HashMap<>();

    static {
        BY_CLASS.put(InputMethodManager.class, Context.INPUT_METHOD_SERVICE);
    }

    private ServiceNames() {
    }
}
