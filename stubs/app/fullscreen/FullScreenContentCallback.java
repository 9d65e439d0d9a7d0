// Stand-in for the ads SDK: told when a full-screen ad shows, fails to show or is dismissed.
package app.fullscreen;

import app.tasks.AdShowError;

public abstract class FullScreenContentCallback {
    public FullScreenContentCallback(int unused) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdShowError adShowError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
