/*
 * Static helpers with no state of their own, which the share listeners call in sequence. basePath
 * and joinPath build the screenshot folder path. renderToBitmap copies a laid-out view into a
 * bitmap. requestBuilderFor sizes a banner before returning a fresh AdConfig, and triggerName
 * turns a type number into a label.
 */
package app.config;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import app.tasks.BannerAdView;
import com.google.android.gms.ads.AdSize;

import config.AdConfig;

/**
 * Small helpers shared by the screens: the screenshot paths and capture, the banner's request, and
 * the names of the ad triggers.
 */
public abstract class AdConfigFactory {

    /**
     * Sets the button's enabled state and returns the external storage root that screenshot paths
     * start from.
     */
    public static String basePath(View view, boolean enabled) {
        view.setEnabled(enabled);
        return Environment.getExternalStorageDirectory().toString();
    }

    /**
     * Plain concatenation with no separator added, so the child must begin with a slash. The
     * storage root plus "/Pictures/your_screenshot_directory/" yields the root followed by that
     * folder.
     */
    public static String joinPath(String base, String child) {
        return base + child;
    }

    /**
     * Draws the view into the bitmap, then sets the view's drawing cache to the given state.
     */
    public static void renderToBitmap(View view, boolean drawingCacheEnabled, Bitmap bitmap) {
        view.draw(new Canvas(bitmap));
        view.setDrawingCacheEnabled(drawingCacheEnabled);
    }

    /**
     * Sets the banner's size and returns a new request builder for it.
     */
    public static AdConfig requestBuilderFor(BannerAdView banner, AdSize adSize) {
        banner.setAdSize(adSize);
        return new AdConfig(1);
    }

    /**
     * The name of a 1-based trigger type: 1 recipe action, 2 screen navigation, 3 general action.
     */
    public static String triggerName(int type) {
        // Any type outside 1 to 3, such as 0 or 4, falls to UNKNOWN rather than throwing.
        switch (type) {
            case 1:
                return "RECIPE_ACTION";
            case 2:
                return "SCREEN_NAVIGATION";
            case 3:
                return "GENERAL_ACTION";
            default:
                return "UNKNOWN";
        }
    }
}
