// Stand-in for the AndroidX TypefaceCompat implementation: only the members the app's code calls.
package app.typefaces;

import android.content.Context;
import android.graphics.Typeface;

import app.fontrequest.FontInfo;

public class TypefaceHelper {
    public static final TypefaceHelper IMPL = new TypefaceHelper();

    /** No font files are read here. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        return null;
    }
}
