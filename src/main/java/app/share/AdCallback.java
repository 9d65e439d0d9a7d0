/*
 * Forwards full-screen ad events to one of two owners chosen at construction. With kind 0 the
 * owner is an InterstitialAdCallback, and both dismissal and a failed show clear the ad on its
 * BaseSetupActivity, run any pending navigation once and post a delayed follow-up. With any other
 * kind, dismissal and showing are relayed to a remote listener on the main thread, and failed
 * shows are ignored.
 */
package app.share;

import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.internal.Preconditions;

import app.adapters.AdapterListener;
import app.fullscreen.FullScreenContentCallback;
import app.mediation.MediationListener;
import app.remote.RemoteListener;
import app.tasks.AdShowError;
import adsutil.ClientUtil;

public final class AdCallback extends FullScreenContentCallback {
    /**
     * 0 selects the interstitial path; every other value falls into the default branches, which
     * cast owner to AdapterListener.
     */
    public final int kind;
    public final Object owner;

    public AdCallback(InterstitialAdCallback interstitialAdCallback) {
        super(0);
        this.kind = 0;
        this.owner = interstitialAdCallback;
    }

    /**
     * Sets kind 1, so all three callbacks take their default branches.
     */
    public AdCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener mediationListener) {
        super(0);
        this.kind = 1;
        this.owner = mediationListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            default: {
                AdapterListener adapterListener = (AdapterListener) this.owner;
                // Fails unless called on the main thread, and this check comes before the remote
                // call is made.
                Preconditions.checkMainThread();
                ClientUtil.debug("Adapter called onAdClosed.");
                try {
                    ((RemoteListener) adapterListener.remoteListener).onAdClosed();
                }
                catch (RemoteException remoteException) {
                    // A remote failure is only logged, so the callback still returns normally.
                    ClientUtil.logError(remoteException);
                }
                return;
            }
            case 0:
                break;
        }
        Log.d("BaseSetupActivity", "Interstitial Ad dismissed.");
        BaseSetupActivity activity = (BaseSetupActivity) ((InterstitialAdCallback) this.owner).activity;
        // An interstitial is shown at most once, so the reference is dropped and a fresh ad has to
        // be loaded before the next show.
        activity.interstitialAd = null;
        if (activity.pendingAction != null) {
            Log.d("NAV_DEBUG", "Executing pending navigation callback");
            // Cleared after running so the same navigation does not fire again on a later event.
            activity.pendingAction.run();
            activity.pendingAction = null;
        }
        // Runs DelayedAction with code 5 after 5000 ms on the current thread's looper; the failure
        // path below uses code 4 and 10000 ms instead.
        new Handler().postDelayed(new DelayedAction(activity, 5), 5000L);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdShowError adShowError) {
        switch (this.kind) {
            default: {
                return;
            }
            case 0:
                break;
        }
        // Only kind 0 reaches here; the failure is logged with the error's message before the same
        // cleanup as dismissal.
        Log.w("BaseSetupActivity", "Interstitial Ad failed to show: " + adShowError.message);
        BaseSetupActivity baseSetupActivity = (BaseSetupActivity) ((InterstitialAdCallback) this.owner).activity;
        baseSetupActivity.interstitialAd = null;
        if (baseSetupActivity.pendingAction != null) {
            Log.d("NAV_DEBUG", "Ad failed to show, executing pending navigation callback");
            baseSetupActivity.pendingAction.run();
            baseSetupActivity.pendingAction = null;
        }
        new Handler().postDelayed(new DelayedAction(baseSetupActivity, 4), 10000L);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            default: {
                AdapterListener adapterListener = (AdapterListener) this.owner;
                Preconditions.checkMainThread();
                ClientUtil.debug("Adapter called onAdOpened.");
                try {
                    ((RemoteListener) adapterListener.remoteListener).onAdOpened();
                }
                catch (RemoteException remoteException) {
                    ClientUtil.logError(remoteException);
                }
                return;
            }
            case 0:
                break;
        }
        Log.d("BaseSetupActivity", "Interstitial Ad showed full screen content.");
    }
}
