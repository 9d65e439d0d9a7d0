/*
 * Checks the launcher screen, MainActivity, under Robolectric. Every menu test builds it through
 * startMenu, which runs the activity to the resumed state and then drains the main looper. Each
 * test then clicks a view or menu item and pops the started intent from the activity's shadow to
 * check its target, action or data. The Back test starts each wallpaper screen through TestHost
 * and checks that its intent resolves back to this menu.
 */
package com.telronia.dailyricerecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsStore;

/** The main menu: start, the 30 buttons, the options menu and Back to the menu. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    static MainActivity startMenu() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the main looper, so whatever setup posted has run before the tests read
        // app_open_time or adsInitialized.
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /** Top to bottom, the menu's buttons open setup1 to setup30, each screen by one button. */
    @Test
    public void menuButtonsOpenScreensOneToThirtyInOrder() {
        MainActivity menu = startMenu();
        // Reading with a default of 0 makes a missing key fail the check as surely as a zero
        // timestamp.
        assertTrue(PrefsStore.getPreferences(menu).getLong("app_open_time", 0) > 0);

        // The buttons are siblings of the banner's container: its parent is taken as the list, and
        // every non-Button child, the container included, is skipped below.
        ViewGroup list = (ViewGroup) menu.adContainer.getParent();
        Set<String> opened = new HashSet<>();
        int screen = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!(list.getChildAt(i) instanceof Button)) {
                continue;
            }
            // Only buttons advance the count, so the nth Button child must open setupN; for
            // example, the third Button must start setup3 whatever views sit between.
            screen++;
            list.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is matched with
            // its own intent.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals("button " + screen, "com.telronia.dailyricerecipes.setup" + screen,
                    started.getComponent().getClassName());
            opened.add(started.getComponent().getClassName());
        }
        // Thirty buttons and thirty distinct class names together mean no screen is reached twice
        // and none is left out.
        assertEquals(30, screen);
        assertEquals(30, opened.size());
    }

    /** Consent starts the ads once: a second initializeAds adds no second banner. */
    @Test
    public void adsStartOnceWithTheBannerLoaded() {
        MainActivity menu = startMenu();
        assertTrue(menu.adsInitialized.get());
        // A second call after consent already started the ads; one child in the container shows
        // that no second banner was added.
        menu.initializeAds();
        assertEquals(1, menu.adContainer.getChildCount());
        assertEquals(menu.getString(R.string.banner_ad_unit_id), menu.bannerAd.adManager.adUnitId);
        assertNotNull(menu.bannerAd.adManager.adSize);
        assertNotNull(menu.bannerAd.adManager.request);
    }

    @Test
    public void rateOpensTheStoreListing() {
        MainActivity menu = startMenu();
        shadowOf(menu).clickMenuItem(R.id.rate);
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=com.telronia.dailyricerecipes"), started.getData());
        assertEquals("Rate us Please", ShadowToast.getTextOfLatestToast());
    }

    /** Back on every wallpaper screen starts the menu's action, which resolves to MainActivity. */
    @Test
    public void backOnEveryScreenReturnsToTheMenu() throws Exception {
        // Starts at 2 because setup1, the recipe screen, wraps Back to setup30 instead, as
        // RecipeScreenTest checks.
        for (int n = 2; n <= 30; n++) {
            Activity screen = TestHost.start("setup" + n);
            screen.onBackPressed();
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals("com.telronia.dailyricerecipes.MAINACTIVITY", started.getAction());
            // The intent carries only an action; resolving it through the package manager shows
            // that the manifest maps that action to MainActivity.
            ResolveInfo target = screen.getPackageManager().resolveActivity(started, 0);
            assertEquals(MainActivity.class.getName(), target.activityInfo.name);
            assertTrue("setup" + n, screen.isFinishing());
        }
    }
}
