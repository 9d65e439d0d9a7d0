// Stand-in for the AndroidX EmojiCompat MetadataRepo: only the members the app's code calls.
package app.emojimetadata;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class EmojiMetadata {
    public EmojiMetadata(Typeface typeface, ByteBuffer metadata) {
    }
}
