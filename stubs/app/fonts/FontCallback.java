// Stand-in for the font-loaded callback of AndroidX's resources helper (ResourcesCompat's
// FontCallback): only the members the app's code calls.
package app.fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypeface(Typeface typeface);
}
