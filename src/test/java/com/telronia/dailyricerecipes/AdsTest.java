/*
 * Robolectric tests for the app-open ad manager, the two consent callbacks and a screen's
 * interstitial load callback. Each test uses the MyApplication that Robolectric creates for it.
 * The @After hook detaches that application from the process lifecycle, so the next test starts
 * with the process in the background. The app-open tests cover a load on first start, a show on
 * return to the foreground, the four-hour age limit and a single load at a time. The consent tests
 * check that ads start after a failed update and after a form, and the last test checks that a
 * load callback fills one field and clears the other.
 */
package com.telronia.dailyricerecipes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.share.AppOpenAdManager;
import app.share.AppOpenFullScreenCallback;
import app.share.ConsentCallback;
import app.share.ConsentCallback2;

import appopen.AppOpenAd;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app-open ad, consent and the interstitial load callbacks, through the ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The age limit for isAdAvailable, in ms: 4 × 3600 × 1000 = 14,400,000.
     */
    static final long FOUR_HOURS = 4 * 60 * 60 * 1000L;

    /**
     * ProcessLifecycleOwner lives as long as the test process, while each test has its own
     * MyApplication: when a test ends, its application stops observing it, and it is back in the
     * background, as at the start of the next test's process.
     */
    @After
    public void leaveProcess() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.removeObserver((MyApplication) RuntimeEnvironment.getApplication());
        // Only a started process is sent ON_STOP. A test that never brought the process forward
        // leaves its state as it is.
        if (process.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Runs every task queued on the main looper, including the results posted by ad loads, so the
     * assertions that follow can see them.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsAndTheNextOneLoads() {
        // Installs the provider that ProcessLifecycleOwner needs, as at process start, so the
        // application receives the foreground and background events this test relies on.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.telronia.dailyricerecipes.lifecycle-process");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;

        // The first start has no ad ready: one loads for next time.
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Read after idle(), so the ad delivered by the load queued during setup is already in the
        // field.
        AppOpenAd first = (AppOpenAd) manager.appOpenAd;
        assertNotNull(first);
        assertSame(menu.get(), app.currentActivity);

        // To the background and back: the ad shows over the menu, and once it is closed the next loads.
        menu.pause().stop();
        // Moves the main looper's clock on by one second and runs anything posted within that
        // time, while the menu is in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu.start().resume();
        assertTrue(manager.isShowingAd);
        // The callback the manager attached to the first ad records the activity the ad was shown
        // over.
        AppOpenFullScreenCallback shown = (AppOpenFullScreenCallback) first.callbackHolder.fullScreenContentCallback;
        assertSame(menu.get(), shown.activity);
        // After the queue runs, the ad has been closed, isShowingAd is false again and a different
        // ad has been loaded.
        idle();
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void appOpenAdKeepsForFourHours() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        manager.appOpenAd = new AppOpenAd();
        // One minute under four hours still counts as available, and exactly four hours does not,
        // so the limit is exclusive.
        app.appOpenLoadTime = System.currentTimeMillis() - FOUR_HOURS + 60_000;
        assertTrue(manager.isAdAvailable());
        app.appOpenLoadTime = System.currentTimeMillis() - FOUR_HOURS;
        assertFalse(manager.isAdAvailable());

        // A stale ad is replaced on the next load.
        manager.loadAd(app);
        // Once the load completes, isAdAvailable is true again, so the age check now uses the new
        // load's time.
        idle();
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void appOpenAdLoadsOnlyOnceAtATime() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        // With a load marked as already running, loadAd makes no request, so no ad appears even
        // after the looper runs.
        manager.isLoadingAd = true;
        manager.loadAd(app);
        idle();
        assertNull(manager.appOpenAd);
    }

    /** A failed consent update still starts the ads when they may be requested, once. */
    @Test
    public void consentFailureStillStartsAds() {
        // Only create() runs, so the activity is never resumed, and the consent callback is called
        // directly and not through the consent library.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).create().get();
        // The content of the error does not matter to the outcome checked: the failure path must
        // still initialize ads and create the banner.
        new ConsentCallback2(menu).onConsentInfoUpdateFailure(new FormError(2, "offline"));
        assertTrue(menu.adsInitialized.get());
        assertNotNull(menu.bannerAd);

        setup1 recipes = Robolectric.buildActivity(setup1.class).create().get();
        new ConsentCallback(recipes).onConsentInfoUpdateFailure(new FormError(2, "offline"));
        assertTrue(recipes.adSdkInitialized.get());
    }

    /** With a consent form to show, ads start once the form is done. */
    @Test
    public void consentFormLeadsToAds() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).create().get();
        setup1 recipes = Robolectric.buildActivity(setup1.class).create().get();
        // The value set here is cleared in the finally, so later tests in the same process never
        // see it, even if a callback throws.
        UserMessagingPlatform.getConsentInformation(menu).consentInformation.b.set(new Object());
        try {
            new ConsentCallback2(menu).onConsentInfoUpdateSuccess();
            new ConsentCallback(recipes).onConsentInfoUpdateSuccess();
        } finally {
            UserMessagingPlatform.getConsentInformation(menu).consentInformation.b.set(null);
        }
        assertTrue(menu.adsInitialized.get());
        assertTrue(recipes.adSdkInitialized.get());
    }

    /** A screen's load callback fills its field on a load and clears it on a failure. */
    @Test
    public void interstitialCallbacksFillAndClearTheirFields() throws Exception {
        // Both fields are expected to be filled as soon as the screen has started.
        setup16 screen = (setup16) TestHost.start("setup16");
        assertNotNull(screen.interstitialAd);
        assertNotNull(screen.backupInterstitialAd);
        // Empty ad unit id and a null request. The assertions below show that mode 1 keeps
        // interstitialAd set and clears backupInterstitialAd.
        InterstitialAd.load(screen, "", null, new app.share.AdCallback16(screen, 1));
        idle();
        assertNotNull(screen.interstitialAd);
        assertNull(screen.backupInterstitialAd);
    }
}
