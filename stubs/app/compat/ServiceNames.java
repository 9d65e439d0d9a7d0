// Stand-in for the AndroidX ContextCompat table of service names, which the real class keeps
// private: only the members the app's code calls.
package app.compat;

import java.util.HashMap;

public final class ServiceNames {
    /**
     * Empty here, unlike AndroidX, which fills its map with the platform's system service classes
     * and their names.
     */
    public static final HashMap<Class<?>, String> BY_CLASS = new HashMap<>();

    private ServiceNames() {
    }
}
