// Stand-in for a library font callback: only the members the app's code calls.
package app.fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypeface(Typeface typeface);
}
