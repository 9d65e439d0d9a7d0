/*
 * A Runnable that is posted with a delay and then acts on a BaseSetupActivity. The kind picks the
 * action: 0 re-enables the share button, 1 and 2 call maybeShowAd(1), and 3, 4 and any other value
 * reload the interstitial.
 */
package app.share;

public final class DelayedAction implements Runnable {
    public final BaseSetupActivity activity;
    public final int kind;

    public DelayedAction(BaseSetupActivity activity, int n) {
        kind = n;
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseSetupActivity host = this.activity;
        switch (kind) {
            case 0:
                // Needs shareButton to be set, because a null button throws NullPointerException
                // here.
                host.shareButton.setEnabled(true);
                return;
            case 1:
                host.maybeShowAd(1);
                return;
            case 2:
                host.maybeShowAd(1);
                return;
            case 3: {
                host.loadInterstitialAd();
                return;
            }
            case 4: {
                host.loadInterstitialAd();
                return;
            }
            default: {
                host.loadInterstitialAd();
                return;
            }
        }
    }
}
