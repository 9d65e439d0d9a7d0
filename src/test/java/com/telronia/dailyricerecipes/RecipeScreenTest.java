/*
 * Exercises setup1, the recipe screen built on BaseSetupActivity, and the ad-pacing rules it
 * inherits. Two @Before steps run first. One clears FileProvider's cached roots so sharing can
 * write into this test's folders; the other zeroes the static session counters, which outlive any
 * one screen. Tests set counters and fields directly, call shouldShowAd or showAdThen, and move
 * Robolectric's clock with idleFor so that delayed work runs on cue: the share-button re-enable,
 * the ad reload and the scheduled ad check. ready() gives a shared starting point six minutes past
 * START_TIME with the counters cleared.
 */
package com.telronia.dailyricerecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.share.AdCallback;
import app.share.BaseSetupActivity;
import app.share.InterstitialAdCallback;
import app.share.RecipeCatalog;
import app.share.RecipeInfo;
import app.tasks.AdError;
import app.tasks.AdShowError;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

/**
 * The recipe screen setup1: its content, next and back, sharing the recipe, the save/share dialog
 * and the ad pacing. The app's classes in app.share run on Robolectric's clock here, so the tests
 * can move session time forward.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.share"})
public class RecipeScreenTest {
    // Milliseconds in a minute, used to build clock offsets from START_TIME and from the last ad.
    static final long MINUTE = 60_000;

    @Before
    public void forgetFileProviderRoots() throws Exception {
        TestHost.forgetFileProviderRoots();
    }

    /** The ad counts and times last the app's session, over every screen: each test starts one. */
    @Before
    public void newSession() {
        BaseSetupActivity.actionCount = 0;
        BaseSetupActivity.lastAdCounter = 0;
        BaseSetupActivity.lastAdTime = 0;
        BaseSetupActivity.sessionAdCount = 0;
        BaseSetupActivity.hourlyAdCount = 0;
        // The hour window starts at the Robolectric clock's current time, so each test's hourly
        // count begins at its own now.
        BaseSetupActivity.hourStartTime = ShadowSystem.currentTimeMillis();
    }

    static setup1 start() throws Exception {
        // The cast holds because TestHost builds com.telronia.dailyricerecipes.setup1 by name.
        return (setup1) TestHost.start("setup1");
    }

    static String text(BaseSetupActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void idleFor(long millis) {
        // Moves the main looper's clock forward by the span and runs, in order, every task that
        // falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void recipeScreenShowsSharesAndNavigates() throws Exception {
        setup1 screen = start();
        // The screen must show the rice entry's first title and description; the catalog map is
        // static, so every test reads the same data.
        RecipeInfo rice = (RecipeInfo) RecipeCatalog.recipesByCategory.get("rice");
        assertEquals(rice.titles.get(0), text(screen, R.id.title_text));
        assertEquals(rice.descriptions.get(0), text(screen, R.id.body_text));
        assertEquals("Category: Rice", text(screen, R.id.category_text));
        assertEquals("Tags: " + rice.tags, text(screen, R.id.tags_text));

        // Share sends a picture of the recipe card that the receiving app can still read, then the
        // share button comes back.
        screen.shareButton.performClick();
        // The button is disabled at once, before the capture posted to the looper runs in the idle
        // call below.
        assertFalse(screen.shareButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT; the picture's content Uri sits
        // in that inner intent's EXTRA_STREAM.
        Uri picture = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        View card = screen.findViewById(R.id.card_layout);
        // Opening the Uri through the content resolver takes the path a receiving app would; the
        // decoded bitmap must match the card view's laid-out width and height.
        try (InputStream in = screen.getContentResolver().openInputStream(picture)) {
            Bitmap sent = BitmapFactory.decodeStream(in);
            assertEquals(card.getWidth(), sent.getWidth());
            assertEquals(card.getHeight(), sent.getHeight());
        }
        assertFalse(screen.shareButton.isEnabled());
        // Two seconds on the clock is enough to bring the share button back.
        idleFor(2000);
        assertTrue(screen.shareButton.isEnabled());

        // Save opens the save/share dialog; its save button thanks the user and closes it.
        screen.saveButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The save view is looked up inside the dialog, not the activity; the toast has a custom
        // layout, so its text is read from R.id.toast_text.
        dialog.findViewById(R.id.save).performClick();
        assertEquals("Recipe saved",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertFalse(dialog.isShowing());

        // Next opens setup2 and counts the move; back from the first screen wraps to the last.
        screen.nextButton.performClick();
        assertEquals(setup2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // One Next click leaves a count of 1 under screen_nav_count in engagement_prefs.
        assertEquals(1, screen.getSharedPreferences("engagement_prefs", 0).getInt("screen_nav_count", 0));
        // A fresh setup1 is needed because the first one has already started setup2.
        setup1 first = start();
        first.findViewById(R.id.back_button).performClick();
        assertEquals(setup30.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
    }

    @Test
    public void contentFallsBackWhenTheThemeHasNoRecipes() throws Exception {
        // With both rice and food gone, the screen falls back to a fixed title and the Mixed
        // Cuisine category. The map is static and shared by every test in the process, so the
        // finally block puts both entries back even when an assertion fails.
        Object rice = RecipeCatalog.recipesByCategory.remove("rice");
        Object food = RecipeCatalog.recipesByCategory.remove("food");
        try {
            setup1 screen = start();
            assertEquals("Delicious Meal Idea", text(screen, R.id.title_text));
            assertEquals("Category: Mixed Cuisine", text(screen, R.id.category_text));
        } finally {
            RecipeCatalog.recipesByCategory.put("rice", rice);
            RecipeCatalog.recipesByCategory.put("food", food);
        }
    }

    // A subclass whose name mixes letters and digits, for the number rule checked below.
    static class set2up3 extends BaseSetupActivity {
    }

    @Test
    public void activityNumberComesFromTheClassName() {
        // setup1 gives 1, set2up3 gives 23 with its 2 and 3 read together, and an anonymous
        // subclass gives 1.
        assertEquals(1, new setup1().getActivityNumber());
        assertEquals(23, new set2up3().getActivityNumber());
        assertEquals(1, new BaseSetupActivity() { }.getActivityNumber());
    }

    /** A screen past the first two minutes, with no ad shown yet and its counters at zero. */
    static setup1 ready() throws Exception {
        setup1 screen = start();
        // Idles for the gap between now and START_TIME plus six minutes, so the clock lands on
        // that point however long start() took; if start() left it at START_TIME plus ten seconds,
        // the test idles five minutes fifty seconds.
        idleFor(BaseSetupActivity.START_TIME + 6 * MINUTE - ShadowSystem.currentTimeMillis());
        // Six minutes of idling can run the screen's scheduled ad check, as
        // generalActionAdComesFromTheMinuteCheck shows, so the counters and the recipe flag are
        // set back to zero afterwards.
        screen.actionCount = 0;
        screen.adCooldownCounter = 0;
        screen.lastAdCounter = 0;
        screen.recipeActionTaken = false;
        return screen;
    }

    @Test
    public void adLimitsHoldBackAds() throws Exception {
        setup1 screen = ready();
        // Five recorded moves satisfy the navigation trigger, so the limits below alone decide
        // each result.
        screen.lastAdCounter = 5;
        assertTrue(screen.shouldShowAd(2));

        // Six ads in the session block; five still pass, as the later true results show.
        screen.sessionAdCount = 6;
        assertFalse(screen.shouldShowAd(2));
        screen.sessionAdCount = 5;

        // Ten ads in the current hour block until the hour rolls over, and the rollover also
        // resets hourlyAdCount to 0.
        screen.hourlyAdCount = 10;
        assertFalse(screen.shouldShowAd(2));
        // The hour rolls over once more than an hour has passed since it started.
        screen.hourStartTime = ShadowSystem.currentTimeMillis() - 60 * MINUTE - 1;
        assertTrue(screen.shouldShowAd(2));
        assertEquals(0, screen.hourlyAdCount);

        // The gap since the last ad must reach two minutes: one second short blocks, exactly two
        // minutes passes.
        screen.lastAdTime = ShadowSystem.currentTimeMillis() - 2 * MINUTE + 1000;
        assertFalse(screen.shouldShowAd(2));
        screen.lastAdTime = ShadowSystem.currentTimeMillis() - 2 * MINUTE;
        assertTrue(screen.shouldShowAd(2));
    }

    @Test
    public void noAdInTheFirstTwoMinutes() throws Exception {
        setup1 screen = start();
        screen.lastAdCounter = 5;
        // One second before START_TIME plus two minutes the ad is held back, and one second later
        // it is allowed, so the bound is inclusive.
        idleFor(BaseSetupActivity.START_TIME + 2 * MINUTE - 1000 - ShadowSystem.currentTimeMillis());
        assertFalse(screen.shouldShowAd(2));
        idleFor(1000);
        assertTrue(screen.shouldShowAd(2));
    }

    @Test
    public void eachTriggerHasItsOwnRule() throws Exception {
        setup1 screen = ready();
        // Recipe action: needs a counted action, and a recipe action taken (or five minutes).
        assertFalse(screen.shouldShowAd(1));
        screen.adCooldownCounter = 1;
        assertTrue(screen.shouldShowAd(1));

        // Screen navigation: five moves, or six actions with two moves.
        screen.lastAdCounter = 3;
        screen.actionCount = 5;
        assertFalse(screen.shouldShowAd(2));
        screen.actionCount = 6;
        assertTrue(screen.shouldShowAd(2));

        // General action: three actions before the first ad, five after it.
        screen.actionCount = 3;
        // With no ad yet in the session, three actions suffice; once sessionAdCount is 1, the same
        // three fall short of five.
        assertTrue(screen.shouldShowAd(3));
        screen.sessionAdCount = 1;
        assertFalse(screen.shouldShowAd(3));

        // Any other trigger number is refused, even with counts that pass every rule above.
        assertFalse(screen.shouldShowAd(4));
    }

    /** An allowed ad shows over the screen; the pending move runs when it is dismissed. */
    @Test
    public void adShowsThenThePendingMoveRuns() throws Exception {
        setup1 screen = ready();
        assertNotNull(screen.interstitialAd);
        screen.lastAdCounter = 5;
        boolean[] moved = {false};
        // showAdThen counts the ad at once but keeps the runnable as pendingAction; the stub ad
        // posts its dismissal to the main looper, so the move runs only in the idle call that
        // follows.
        screen.showAdThen(2, () -> moved[0] = true);
        assertEquals(1, screen.sessionAdCount);
        assertFalse(moved[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(moved[0]);
        // Dismissal clears both the shown ad and the pending move, so neither can run a second
        // time.
        assertNull(screen.interstitialAd);
        assertNull(screen.pendingAction);
        // The next ad loads five seconds after the dismissal.
        idleFor(5000);
        assertNotNull(screen.interstitialAd);

        // The next recipe screen goes on with the session's count and waits out the spacing.
        setup1 next = start();
        // sessionAdCount is static, so the new screen sees the one ad; the two-minute spacing
        // since that ad still holds until the clock moves on.
        assertEquals(1, next.sessionAdCount);
        next.lastAdCounter = 5;
        assertFalse(next.shouldShowAd(2));
        idleFor(2 * MINUTE);
        assertTrue(next.shouldShowAd(2));

        // An ad that fails to show still lets the pending move run.
        boolean[] movedAgain = {false};
        // Sets the pending move by hand and drives the failure through AdCallback into an
        // InterstitialAdCallback for trigger 2; the move must run although no ad was shown.
        screen.pendingAction = () -> movedAgain[0] = true;
        new AdCallback(new InterstitialAdCallback(screen, 2)).onAdFailedToShowFullScreenContent(new AdShowError("gone"));
        assertTrue(movedAgain[0]);
    }

    @Test
    public void failedInterstitialLoadIsRetried() throws Exception {
        setup1 screen = ready();
        // A load failure leaves no ad; five seconds later the retry has loaded one.
        new InterstitialAdCallback(screen, 2).onAdFailedToLoad(new AdError("no fill"));
        assertNull(screen.interstitialAd);
        idleFor(5000);
        assertNotNull(screen.interstitialAd);
    }

    /** After three minutes, five actions without a recipe action bring the general-action ad. */
    @Test
    public void generalActionAdComesFromTheMinuteCheck() throws Exception {
        setup1 screen = start();
        screen.actionCount = 5;
        // Lands one second past START_TIME plus four minutes; idleFor runs the screen's delayed
        // check along the way, which shows an ad without any click, as sessionAdCount records.
        idleFor(BaseSetupActivity.START_TIME + 4 * MINUTE + 1000 - ShadowSystem.currentTimeMillis());
        assertEquals(1, screen.sessionAdCount);
    }
}
