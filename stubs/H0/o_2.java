// Stand-in for the ads SDK: carries a full-screen content callback to a loaded ad.
package H0;

import app.fullscreen.FullScreenContentCallback;

public final class o_2 {
    public final FullScreenContentCallback callback;

    public o_2(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
