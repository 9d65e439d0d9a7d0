// Stand-in for the AndroidX TypefaceCompatUtil file mapping: only the members the app's code calls.
package app.buffers;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class BufferUtils {
    private BufferUtils() {
    }

    /** No font files are mapped here. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return null;
    }
}
