// Stand-in for the AndroidX EmojiCompat metadata reader: only the members the app's code calls.
package app.metadatareader;

import java.nio.ByteBuffer;

public final class MetadataReader {
    private MetadataReader() {
    }

    /** Nothing is parsed here: the buffer is the metadata. */
    public static ByteBuffer read(ByteBuffer buffer) {
        return buffer;
    }
}
