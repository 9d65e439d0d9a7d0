/*
 * Runs each wallpaper screen, setup2 to setup30, through one loop that checks its ads, wallpaper,
 * share and home paths in a single pass per screen. Separate tests cover the timing rule for the
 * interstitial after a wallpaper is set and the cleanup of old screenshots that sharing performs.
 * Screens are built through TestHost.start, and their buttons are found by the label strings they
 * show, so the checks do not depend on view ids. Sharing writes through FileProvider, hence the
 * @Before step that clears its cached roots.
 */
package com.telronia.dailyricerecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;

import app.tasks.BannerAdView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PrefsStore;

/** The wallpaper screens setup2 to setup30: set the wallpaper, share a screenshot, go home. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {

    @Before
    public void forgetFileProviderRoots() throws Exception {
        TestHost.forgetFileProviderRoots();
    }

    static Activity start(int n) throws Exception {
        return TestHost.start("setup" + n);
    }

    static Button button(Activity screen, int label) {
        // Searches the whole window from the decor view for the first Button showing the label;
        // with no match it returns null, and the click that follows throws.
        return TestHost.find(screen.getWindow().getDecorView(), Button.class, screen.getString(label));
    }

    @Test
    public void everyScreenSetsItsWallpaperSharesAScreenshotAndGoesHome() throws Exception {
        for (int n = 2; n <= 30; n++) {
            Activity screen = start(n);
            String name = "setup" + n;
            // Both interstitials loaded into the screen's fields, and its banner got its request.
            for (Field field : screen.getClass().getFields()) {
                if (field.getType() == InterstitialAd.class) {
                    assertNotNull(name + "." + field.getName(), field.get(screen));
                } else if (field.getType() == BannerAdView.class) {
                    BannerAdView banner = (BannerAdView) field.get(screen);
                    assertEquals(name, screen.getString(R.string.banner_ad_unit_id), banner.adManager.adUnitId);
                    assertNotNull(name, banner.adManager.request);
                }
            }

            button(screen, R.string.label_set_wallpaper).performClick();
            // The first ImageView in the window, found with no text filter, is taken as the
            // screen's art.
            Bitmap art = ((BitmapDrawable) TestHost.find(screen.getWindow().getDecorView(), ImageView.class, null)
                    .getDrawable()).getBitmap();
            WallpaperManager wallpapers = WallpaperManager.getInstance(screen);
            // Setting the wallpaper must put the same pixels on both the home and the lock screen.
            assertTrue(name, art.sameAs(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM)));
            assertTrue(name, art.sameAs(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK)));

            Button share = button(screen, R.string.label_share);
            share.performClick();
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(name, Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(name, "image/png", send.getType());
            Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream must go through the app's FileProvider authority, and the shared text
            // must end with the package name.
            assertEquals(name, "com.telronia.dailyricerecipes.fileprovider", image.getAuthority());
            assertTrue(name, send.getStringExtra(Intent.EXTRA_TEXT).endsWith(screen.getPackageName()));
            assertNotNull(name, send.getStringExtra(Intent.EXTRA_SUBJECT));
            // The screenshot must be written as screenshot.png in the app's external files folder
            // by the time the chooser has started.
            assertTrue(name, new File(screen.getExternalFilesDir(null), "screenshot.png").length() > 0);
            // The share button waits two seconds before it can be used again.
            assertFalse(name, share.isEnabled());
            // After 1999 ms the button is still disabled, and one more millisecond enables it, so
            // the wait is exactly 2000 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
            assertFalse(name, share.isEnabled());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertTrue(name, share.isEnabled());

            button(screen, R.string.label_home).performClick();
            assertEquals(name, MainActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(name, screen.isFinishing());
        }
    }

    /** An interstitial after a wallpaper is set shows only more than 60 s after the app opened. */
    @Test
    public void wallpaperAdWaitsMoreThanAMinuteFromAppOpen() throws Exception {
        // The two cases sit one second on either side of the 60-second bound.
        assertFalse(wallpaperShowsAdWhenAppOpened(59_000));
        assertTrue(wallpaperShowsAdWhenAppOpened(61_000));
    }

    static boolean wallpaperShowsAdWhenAppOpened(long ago) throws Exception {
        setup10 screen = (setup10) start(10);
        // commit writes synchronously, so the backdated open time is stored before the click reads
        // it.
        PrefsStore.getPreferences(screen).edit().putLong("app_open_time", System.currentTimeMillis() - ago).commit();
        boolean[] shown = {false};
        // The loaded ad is replaced by one that only records show, so the result tells whether the
        // screen asked to show an ad.
        screen.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0] = true;
            }
        };
        button(screen, R.string.label_set_wallpaper).performClick();
        return shown[0];
    }

    /** Sharing deletes files older than seven days from the app folders of the screenshot directory. */
    @Test
    public void shareCleansScreenshotsOlderThanSevenDays() throws Exception {
        File screenshots = new File(Environment.getExternalStorageDirectory(), "Pictures/your_screenshot_directory");
        File appFolder = new File(screenshots, "com.telronia.dailyricerecipes");
        File otherFolder = new File(screenshots, "org.example");
        appFolder.mkdirs();
        otherFolder.mkdirs();
        // 86,400,000 ms; the long literal keeps the whole product in long arithmetic.
        long day = 24L * 60 * 60 * 1000;
        // An eight-day-old file in the app's folder must be deleted. A six-day-old file there
        // stays, and so does an eight-day-old file in another package's folder: cleanup removes
        // only files past seven days in the app's own folder.
        File old = screenshot(appFolder, "old.png", 8 * day);
        File recent = screenshot(appFolder, "recent.png", 6 * day);
        File otherOld = screenshot(otherFolder, "old.png", 8 * day);

        Activity screen = start(20);
        button(screen, R.string.label_share).performClick();

        assertFalse(old.exists());
        assertTrue(recent.exists());
        assertTrue(otherOld.exists());
    }

    static File screenshot(File folder, String name, long age) throws Exception {
        File file = new File(folder, name);
        file.createNewFile();
        // Backdates the modification time by age milliseconds; that timestamp is the only age the
        // file is given.
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }
}
