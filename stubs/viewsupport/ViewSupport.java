// Stand-in for the AndroidX ViewCompat helpers: only the members the app's code calls.
package viewsupport;

import java.lang.reflect.Field;

public final class ViewSupport {
    public static Field reflectedField;

    private ViewSupport() {
    }
}
