// Stand-in for the AndroidX EmojiCompat metadata loader callback: only the members the app's code
// calls.
package app.emojicallbacks;

import app.emojimetadata.EmojiMetadata;

public interface LoaderCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable throwable);
}
