/*
 * Runs a recipe screen that holds a banner ad, two share buttons and an action that sets a bundled
 * image as wallpaper. onCreate wires the views, places the banner, registers its layout listener,
 * starts the ads SDK and asks for two full-screen ads; each ad callback and button listener is
 * handed this activity and an index. The public fields are the state these helpers share with
 * wallpaper. wallpaper sets the image, then shows interstitialAd when one is held and more than
 * sixty seconds separate now from the time in AdTimestampStore.
 */
package com.telronia.dailyricerecipes;

import config.AdConfig;

import app.tasks.AdRequest;
import app.tasks.BannerAdView;

import app.share.AdLayoutListener;
import app.share.Setup6InterstitialCallback;
import app.share.SetupViewInitializer;
import app.share.ShareClickListener6;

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

public class setup6 extends Activity {

    /**
     * Public so that helpers created with this activity, such as the listeners and load callbacks,
     * can reach the buttons and ads.
     */
    public Button firstButton, secondButton;
    /**
     * wallpaper reads this; when it is null, no full-screen ad is shown.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd rewardedAd;
    public BannerAdView adView;
    public FrameLayout adContainer;
    public static final int UNSET = 0;


    public boolean adLoaded = false;
    @Override
    public final void onBackPressed() {
        // Default back handling is replaced, since super is not called. The main screen is started
        // by its action string, and finish keeps this screen off the back stack.
        Intent closeMain = new Intent("com.telronia.dailyricerecipes.MAINACTIVITY");
        startActivity(closeMain);
        finish();
    }

    @Override
    public final void onDestroy() {
        // adView is assigned only in onCreate, so this assumes onCreate completed. The banner is
        // released before the activity's teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup6);

        // The field firstButton holds the Second_button view and secondButton holds first_button.
        // The listener indexes follow the fields, not the ids.
        firstButton = findViewById(R.id.Second_button);
        secondButton = findViewById(R.id.first_button);
        adContainer = findViewById(R.id.bannerad_container);
        // The banner is created in code. The layout listener below is given this activity and 26,
        // a number that changes from screen to screen.
        adView = new BannerAdView(this);
        // Add the ad view to the ad container
        adContainer.addView(adView);

        // Listen for global layout changes of the ad container.
        adContainer
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new AdLayoutListener(this, 26));

        // The SDK init callback receives this activity and 25.
        MobileAds.initialize(this, new SetupViewInitializer(this, 25));

        // Loading Interstitial ad...
        AdRequest adRequest = new AdRequest(new AdConfig(1));
        // One request serves both loads. The callback's index (0 here, 1 below) is the only thing
        // separating their results. The second load names the rewarded ad unit but still uses
        // InterstitialAd.load.
        InterstitialAd.load(this, getResources().getString(R.string.interstitialed), adRequest, new Setup6InterstitialCallback(this, 0));

        // Loading Rewarded ad...
        InterstitialAd.load(this, getResources().getString(R.string.rewarded), adRequest, new Setup6InterstitialCallback(this, 1));

        // A single listener class handles both buttons, told apart by index.
        firstButton.setOnClickListener(new ShareClickListener6(this, 0));

        secondButton.setOnClickListener(new ShareClickListener6(this, 1));
    }

    /**
     * Decodes the drawable and applies it as wallpaper, then moves on to the ad check. The check
     * runs even if setting the wallpaper failed, because all exceptions are caught first.
     */
    public void wallpaper(View view) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.thirteen);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        // From API 24, getMethod finds the four-argument setBitmap, which is invoked with
        // FLAG_SYSTEM for the home screen and FLAG_LOCK for the lock screen. A null Rect applies
        // the full bitmap, and true allows backup.
        try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Method myMethod = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
            Method myMethod2 = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
            myMethod.invoke(wallpaperManager, bitmap, (Rect) null, true, WallpaperManager.FLAG_SYSTEM);
            myMethod2.invoke(wallpaperManager, bitmap, (Rect) null, true, WallpaperManager.FLAG_LOCK);
            // This toast appears only after both invokes return normally.
            Toast.makeText(this, getResources().getString(R.string.wallLock), Toast.LENGTH_SHORT).show();

        } else {
            // Before API 24 there is one wallpaper, so a single plain call sets it.
            wallpaperManager.setBitmap(bitmap);
            Toast.makeText(this, getResources().getString(R.string.wall), Toast.LENGTH_SHORT).show();

        }
        } catch (Exception e) {
            // Lookup, invoke and IO errors are printed here without a toast, and execution
            // continues to the ad check.
            e.printStackTrace();
        }

            // ------- Code for interstitial ad -------------------
           long timestamp = AdTimestampStore.getLastAdTime(this);

        // Show the interstitial ad only if more than a minute has passed since the stored time.
            if ( System.currentTimeMillis() - timestamp > 60 * 1000) {

                // This method only reads the timestamp. Example: a stored 200,000 ms and a current
                // 265,000 ms give a gap of 65,000, which is above 60,000, so a held ad is shown.
                // At 250,000 ms the gap is 50,000 and nothing is shown.
                if (interstitialAd != null) {
                    interstitialAd.show(setup6.this);
                } else {
                    // When no ad is held, a debug line is the only effect.
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        }

        /**
         * Receives the clicked view and performs no action.
         */
        public void bearicon(View view) {
    }


}
