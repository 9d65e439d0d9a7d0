// Stand-in for the AndroidX EmojiCompat font request metadata loader: only the members the app's
// code calls.
package app.emojiconfig;

import android.content.Context;

import app.emojicallbacks.LoaderCallback;
import app.fontrequest.FontInfo;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public LoaderCallback callback;
    public Context context;

    /** No font provider exists here: the font is reported as not found (result 1). */
    public FontInfo fetchFont() {
        return new FontInfo(null, 1);
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
