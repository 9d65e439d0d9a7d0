// Stand-in for the ads SDK: holds the full-screen content callback of an app-open ad.
package appopen;

import app.fullscreen.FullScreenContentCallback;

public final class ContentCallbackHolder {
    public FullScreenContentCallback fullScreenContentCallback;
}
