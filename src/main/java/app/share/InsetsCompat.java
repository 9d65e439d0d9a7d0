/*
 * Static one-line wrappers that build window-insets animation objects, set one inset type on a
 * WindowInsets.Builder, and fetch recorded process exit reasons; each method only forwards its
 * arguments to the platform call.
 */
package app.share;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class InsetsCompat {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createAnimation(int types, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    /**
     * A null package name selects the calling app's own package, and 0 for both pid and maximum
     * count asks for every stored record.
     */
    public static List getExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void noOp() {
        // Intentionally empty.
    }
}
