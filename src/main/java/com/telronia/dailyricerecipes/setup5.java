/*
 * Shows one recipe screen with a banner ad, two share buttons and a wallpaper action, and may then
 * show a full-screen ad. onCreate builds the views, adds the banner and its layout listener,
 * starts the ads SDK and asks for two full-screen ads; each load callback and click listener is
 * given this activity and an index. The public ad fields are the state these helpers and wallpaper
 * share. wallpaper applies a bundled image, then shows interstitialAd only if one is held and more
 * than a minute has passed since the time read from AdTimestampStore.
 */
package com.telronia.dailyricerecipes;

import config.AdConfig;

import app.tasks.AdRequest;
import app.tasks.BannerAdView;

import app.share.AdLayoutListener;
import app.share.Setup5InterstitialCallback;
import app.share.Setup5ShareClickListener;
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

public class setup5 extends Activity {

    /**
     * These are public so objects built with this activity, such as the click listeners and ad
     * callbacks, can reach the buttons and ads.
     */
    public Button firstButton, secondButton;
    /**
     * Read by wallpaper; while it is null, no full-screen ad is shown.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd shareInterstitialAd;
    public BannerAdView adView;
    public FrameLayout adContainer;
    public static final int UNSET = 0;



    public boolean adLoaded = false;
    @Override
    public final void onBackPressed() {
        // super is not called, so this replaces the default back handling: it opens the main
        // screen by its action string, and finish removes this screen so back cannot return to it.
        Intent closeMain = new Intent("com.telronia.dailyricerecipes.MAINACTIVITY");
        startActivity(closeMain);
        finish();
    }

    @Override
    public final void onDestroy() {
        // adView is only set in onCreate, so this relies on onCreate having run; the banner is
        // released before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup5);

        // firstButton holds the view whose id is Second_button, and secondButton holds
        // first_button; the listener indexes below follow the fields, not the ids.
        firstButton = findViewById(R.id.Second_button);
        secondButton = findViewById(R.id.first_button);
        adContainer = findViewById(R.id.bannerad_container);
        // The banner is built in code, not inflated from the layout. The layout listener gets this
        // activity and 25, a value that differs on each setup screen.
        adView = new BannerAdView(this);
        // Add the ad view to the ad container
        adContainer.addView(adView);

        // Listen for global layout changes of the ad container.
        adContainer
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new AdLayoutListener(this, 25));

        // The SDK completion callback gets this activity and 24.
        MobileAds.initialize(this, new SetupViewInitializer(this, 24));

        // Loading Interstitial ad...
        AdRequest adRequest = new AdRequest(new AdConfig(1));
        // Both loads share one request. The callback's second argument, 0 here and 1 below, is all
        // that tells their results apart. The second load uses the rewarded ad-unit string but
        // still goes through InterstitialAd.load.
        InterstitialAd.load(this, getResources().getString(R.string.interstitialed), adRequest, new Setup5InterstitialCallback(this, 0));

        // Loading Rewarded ad...
        InterstitialAd.load(this, getResources().getString(R.string.rewarded), adRequest, new Setup5InterstitialCallback(this, 1));

        // One listener class serves both buttons; only the index passed with this activity
        // differs.
        firstButton.setOnClickListener(new Setup5ShareClickListener(this, 0));

        secondButton.setOnClickListener(new Setup5ShareClickListener(this, 1));
    }

    /**
     * Decodes the drawable, applies it as wallpaper, then runs the ad check. The check runs
     * whether or not the wallpaper was set, because every exception is caught before it.
     */
    public void wallpaper(View view) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eleven);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        try {


            // On API 24 and up, the four-argument setBitmap is looked up with getMethod and called
            // twice: FLAG_SYSTEM sets the home screen and FLAG_LOCK sets the lock screen. A null
            // crop Rect applies the whole bitmap, and true allows backup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Method myMethod = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class,  boolean.class, int.class);
                Method myMethod2 = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class,  boolean.class, int.class);
                myMethod.invoke(wallpaperManager, bitmap, (Rect) null, true, WallpaperManager.FLAG_SYSTEM);
                myMethod2.invoke(wallpaperManager, bitmap, (Rect) null, true, WallpaperManager.FLAG_LOCK);
                // This toast appears only if both invokes returned without throwing.
                Toast.makeText(this, getResources().getString(R.string.wallLock), Toast.LENGTH_SHORT).show();

            } else {
                // Releases before API 24 get a single wallpaper from the one-argument call.
                wallpaperManager.setBitmap(bitmap);
                Toast.makeText(this, getResources().getString(R.string.wall), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Lookup, invoke and IO failures all land here. The stack trace is printed, no toast
            // is shown, and the method carries on to the ad check.
            e.printStackTrace();
        }


           // ------- Code for interstitial ad -------------------
         long timestamp = AdTimestampStore.getLastAdTime(this);

        // Show the interstitial ad only if more than a minute has passed since the stored time.
       if (System.currentTimeMillis() - timestamp > 60 * 1000) {

            // The stored time is only read here, never written. Example: a stored 100,000 ms and a
            // current 170,000 ms give a gap of 70,000, which is more than 60,000, so the ad is
            // shown. At a current 150,000 ms the gap is 50,000 and nothing happens.
            if (interstitialAd != null) {
                interstitialAd.show(setup5.this);
            } else {
                // With no ad held, only a debug line is logged.
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }


    /**
     * Takes the clicked view and does nothing.
     */
    public void bearicon(View view) {
    }


}
