/*
 * Runs one lifecycle call on a BaseAdView's remote ad manager. Kind 0 resumes, kind 1 destroys and
 * any other kind pauses. Each branch reaches remoteManager through adView.adManager and forwards
 * nothing when it is null. A RemoteException is logged. An IllegalStateException is reported
 * through CrashReporter, tagged with the matching BaseAdView method name.
 */
package app.tasks;

import adsclient.AdManager;
import adsclient.AdViewManager;

import adsinternal.CrashReporter;

import adsutil.ClientUtil;

import android.os.RemoteException;

public final class AdViewLifecycleTask implements Runnable {

    /**
     * Values other than 0 and 1 all mean pause, so an unexpected kind pauses instead of failing.
     */
    public final int kind;
    public final BaseAdView adView;

    public AdViewLifecycleTask(BaseAdView baseAdView, int kind) {

        this.kind = kind;
        this.adView = baseAdView;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:


                BaseAdView baseAdView2 = adView;
                try {
                    AdViewManager viewManager = baseAdView2.adManager;
                    // getClass() throws NullPointerException when adManager is null. That is not
                    // caught here and leaves run(); the same holds in the other two branches.
                    viewManager.getClass();
                    try {
                        AdManager remoteManager = viewManager.remoteManager;
                        // With no remote manager the resume is simply dropped; nothing is queued
                        // for later.
                        if (remoteManager != null) remoteManager.resume();
                    } catch ( RemoteException e) {
                        ClientUtil.logError(e);

                    }
                } catch (IllegalStateException e4) {
                    CrashReporter.from(baseAdView2.getContext()).report(e4, "BaseAdView.resume");
                }


                return;

            case 1:
                BaseAdView baseAdView1 = adView;


                try {

                    AdViewManager viewManager1 = baseAdView1.adManager;
                    viewManager1.getClass();
                    try {
                        AdManager remoteManager1 = viewManager1.remoteManager;
                        if (remoteManager1 != null) remoteManager1.destroy();
                    } catch ( RemoteException e9) {
                        ClientUtil.logError(e9);

                    }


                } catch (IllegalStateException e10) {
                    CrashReporter.from(baseAdView1.getContext()).report(e10, "BaseAdView.destroy");
                }


                return;
            default:

                BaseAdView baseAdView = adView;

                try {
                    AdViewManager viewManager2 = baseAdView.adManager;
                    viewManager2.getClass();
                    try {
                        AdManager remoteManager2 = viewManager2.remoteManager;
                        if (remoteManager2 != null) remoteManager2.pause();
                    } catch ( RemoteException e11) {
                        ClientUtil.logError(e11);

                    }
                }

                catch (IllegalStateException e12) {
                    CrashReporter.from(baseAdView.getContext()).report(e12, "BaseAdView.pause");
                }

                return;
        }
    }
}
