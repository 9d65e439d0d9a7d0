/*
 * Handles one recipe screen made of a banner ad, two share buttons and a button that sets a
 * bundled image as wallpaper. onCreate gets the views, adds the banner, attaches its layout
 * listener, starts the ads SDK and requests two full-screen ads, giving each callback and click
 * listener this activity plus an index. The public fields are the state those helpers and
 * wallpaper share. wallpaper applies the image, then shows interstitialAd only when one is held
 * and the time read from AdTimestampStore lies more than a minute in the past.
 */
package com.telronia.dailyricerecipes;

import config.AdConfig;

import app.tasks.AdRequest;
import app.tasks.BannerAdView;

import app.share.InterstitialAdLoadListener;
import app.share.ShareScreenshotClickListener9;
import app.share.AdLayoutListener;
import app.share.SetupViewInitializer;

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

public class setup9 extends Activity {

    /**
     * Public so that listeners and callbacks constructed with this activity can reach the buttons
     * and ads.
     */
    public Button firstButton, secondButton;
    /**
     * wallpaper reads this; a null value means no full-screen ad is shown.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd rewardedAd;
    public BannerAdView adView;
    public FrameLayout adContainer;
    public static final int UNSET = 0;


    public boolean adLoaded = false;

    @Override
    public final void onBackPressed() {
        // super is not called, so the default back action is replaced. The main screen is started
        // by its action string, and finish removes this screen so back will not return to it.
        Intent closeMain = new Intent("com.telronia.dailyricerecipes.MAINACTIVITY");
        startActivity(closeMain);
        finish();
    }

    @Override
    public final void onDestroy() {
        // onCreate is the only place adView is set, so this needs onCreate to have run. The banner
        // is freed before the activity's teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup9);

        // firstButton receives the view with id Second_button and secondButton receives
        // first_button. Listener indexes below track the fields, not the ids.
        firstButton = findViewById(R.id.Second_button);
        secondButton = findViewById(R.id.first_button);
        adContainer = findViewById(R.id.bannerad_container);
        // The banner is built in code. The layout listener gets this activity and 29, a value that
        // differs on each setup screen.
        adView = new BannerAdView(this);
        // Add the ad view to the ad container
        adContainer.addView(adView);

        // Listen for global layout changes of the ad container.
        adContainer
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new AdLayoutListener(this, 29));

        // The init callback is given this activity and 28.
        MobileAds.initialize(this, new SetupViewInitializer(this, 28));

        // Loading Interstitial ad...
        AdRequest adRequest = new AdRequest(new AdConfig(1));
        // Both loads reuse the same request. The listener index (0 here, 1 below) is the only
        // difference between their callbacks. The second load sends the rewarded ad-unit string
        // through InterstitialAd.load.
        InterstitialAd.load(this, getResources().getString(R.string.interstitialed), adRequest, new InterstitialAdLoadListener(this, 0));

        // Loading Rewarded ad...
        InterstitialAd.load(this, getResources().getString(R.string.rewarded), adRequest, new InterstitialAdLoadListener(this, 1));


        // A single listener class handles both buttons, distinguished by index.
        firstButton.setOnClickListener(new ShareScreenshotClickListener9(this, 0));

        secondButton.setOnClickListener(new ShareScreenshotClickListener9(this, 1));
    }

    /**
     * Turns the drawable into a bitmap, applies it as wallpaper, and then runs the ad check. The
     * check runs even if applying the wallpaper failed, because every exception is caught ahead of
     * it.
     */
    public void wallpaper(View view) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nineteen);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        // Any exception thrown inside this block is caught below, so the toasts run only on
        // success.
        try {
            // From API 24, setBitmap(Bitmap, Rect, boolean, int) is fetched by reflection and
            // called twice, with FLAG_SYSTEM for the home screen and FLAG_LOCK for the lock
            // screen. A null Rect applies the whole image, and true allows backup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Method myMethod = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
                Method myMethod2 = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
                myMethod.invoke(wallpaperManager, bitmap, (Rect) null, true, WallpaperManager.FLAG_SYSTEM);
                myMethod2.invoke(wallpaperManager, bitmap, (Rect) null, true, WallpaperManager.FLAG_LOCK);
                // This toast is reached only if both invokes returned without error.
                Toast.makeText(this, getResources().getString(R.string.wallLock), Toast.LENGTH_SHORT).show();

            } else {
                // Releases before API 24 have a single wallpaper, set by the plain one-argument
                // call.
                wallpaperManager.setBitmap(bitmap);
                Toast.makeText(this, getResources().getString(R.string.wall), Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            // Failures from lookup, invoke or IO are printed here. No toast appears, and the
            // method still continues to the ad check.
            e.printStackTrace();
        }


            // ------- Code for interstitial ad -------------------
           long timestamp = AdTimestampStore.getLastAdTime(this);

        // Show the interstitial ad only if more than a minute has passed since the stored time.
            if (System.currentTimeMillis() - timestamp > 60 * 1000) {

                // The stored time is only read, never refreshed, here. Example: stored 500,000 ms
                // and now 575,000 ms give a gap of 75,000, which exceeds 60,000, so a held ad is
                // shown. At 530,000 ms the gap is 30,000 and nothing is shown.
                if (interstitialAd!= null) {
                    interstitialAd.show(setup9.this);
                } else {
                    // With no ad held, a debug line is the only result.
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        }

        /**
         * Receives the clicked view and does nothing.
         */
        public void bearicon(View view) {
    }


}
