/*
 * Drives one recipe screen with a banner ad, two share buttons and a button that sets a bundled
 * image as wallpaper. onCreate looks up the views, adds the banner, registers its layout listener,
 * starts the ads SDK and requests two full-screen ads, passing this activity and an index to each
 * callback and listener. The public fields are the state these helpers and wallpaper have in
 * common. After applying the image, wallpaper shows interstitialAd if one is held and the time
 * stored in AdTimestampStore is over a minute old.
 */
package com.telronia.dailyricerecipes;

import config.AdConfig;

import app.tasks.AdRequest;
import app.tasks.BannerAdView;

import app.share.ShareClickListenerSetup7;
import app.share.AdLayoutListener;
import app.share.SetupViewInitializer;
import app.share.AdLoadCallback7;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;

import prefs.AdTimestampStore;

public class setup7 extends Activity {

    /**
     * Kept public so that listeners and callbacks built with this activity can get at the buttons
     * and ads.
     */
    public Button firstButton, secondButton;
    /**
     * When this is null, wallpaper skips the full-screen ad.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd rewardedAd;
    public BannerAdView adView;
    public FrameLayout adContainer;
    public static final int UNSET = 0;


    public boolean adLoaded = false;
    @Override
    public final void onBackPressed() {
        // super is not called, so back no longer just closes the screen. The main screen is
        // launched by its action string, and finish then removes this one so back cannot return
        // here.
        Intent closeMain = new Intent("com.telronia.dailyricerecipes.MAINACTIVITY");
        startActivity(closeMain);
        finish();
    }

    @Override
    public final void onDestroy() {
        // Only onCreate assigns adView, so this depends on onCreate having run. The banner is
        // released before the activity tears down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup7);

        // firstButton holds the Second_button view and secondButton holds first_button. The
        // listener indexes below go with the fields, not the ids.
        firstButton = findViewById(R.id.Second_button);
        secondButton = findViewById(R.id.first_button);
        adContainer = findViewById(R.id.bannerad_container);
        // The banner is made in code. The layout listener is given this activity and 27, which
        // differs on each setup screen.
        adView = new BannerAdView(this);
        // Add the ad view to the ad container
        adContainer.addView(adView);

        // Listen for global layout changes of the ad container.
        adContainer
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new AdLayoutListener(this, 27));

        // The init callback gets this activity and 26.
        MobileAds.initialize(this, new SetupViewInitializer(this, 26));

        // Loading Interstitial ad...
        AdRequest adRequest = new AdRequest(new AdConfig(1));
        // The two loads share one request, and the callback index (0 here, 1 below) separates
        // their results. The second uses the rewarded ad-unit string through InterstitialAd.load.
        InterstitialAd.load(this, getResources().getString(R.string.interstitialed), adRequest, new AdLoadCallback7(this, 0));

        // Loading Rewarded ad...
        InterstitialAd.load(this, getResources().getString(R.string.rewarded), adRequest, new AdLoadCallback7(this, 1));

        // Both buttons use one listener class with different indexes.
        firstButton.setOnClickListener(new ShareClickListenerSetup7(this, 0));

        secondButton.setOnClickListener(new ShareClickListenerSetup7(this, 1));
    }

    /**
     * Applies the decoded drawable as wallpaper, then always proceeds to the ad check. Wallpaper
     * failures cannot stop the check, because they are caught first.
     */
    public void wallpaper(View view) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fifteen);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        // From API 24, reflection finds setBitmap(Bitmap, Rect, boolean, int), and it is called
        // once with FLAG_SYSTEM (home screen) and once with FLAG_LOCK (lock screen). A null Rect
        // uses the whole bitmap, and true allows backup.
        try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Method myMethod = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
            Method myMethod2 = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
            myMethod.invoke(wallpaperManager, bitmap, (Rect) null, true, WallpaperManager.FLAG_SYSTEM);
            myMethod2.invoke(wallpaperManager, bitmap, (Rect) null, true, WallpaperManager.FLAG_LOCK);
            // Shown only when both invokes return without an exception.
            Toast.makeText(this, getResources().getString(R.string.wallLock), Toast.LENGTH_SHORT).show();

        } else {
            // Older releases support only one wallpaper, set with the single-argument call.
            wallpaperManager.setBitmap(bitmap);
            Toast.makeText(this, getResources().getString(R.string.wall), Toast.LENGTH_SHORT).show();

        }
        } catch (Exception e) {
            // Any lookup, invoke or IO error prints a stack trace here. No toast appears, and the
            // ad check still follows.
            e.printStackTrace();
        }


            // ------- Code for interstitial ad -------------------
        long timestamp = AdTimestampStore.getLastAdTime(this);
        // Show the interstitial ad only if more than a minute has passed since the stored time.
            if (System.currentTimeMillis() - timestamp > 60 * 1000) {

                // The timestamp is read but never refreshed here. Example: a stored 300,000 ms and
                // a current 361,000 ms give a gap of 61,000, which is over 60,000, so a held ad is
                // shown. At 359,000 ms the gap is 59,000 and nothing happens.
                if (interstitialAd != null) {
                    interstitialAd.show(setup7.this);
                } else {
                    // With no ad held, the only effect is a debug log line.
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        }

        /**
         * Takes the clicked view and does nothing with it.
         */
        public void bearicon(View view) {
    }


}
