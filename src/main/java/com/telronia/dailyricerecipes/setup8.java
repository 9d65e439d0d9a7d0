/*
 * Presents one recipe screen with a banner ad, two share buttons and an action that applies a
 * bundled image as wallpaper. onCreate finds the views, inserts the banner, hooks its layout
 * listener, starts the ads SDK and loads two full-screen ads, with this activity and an index
 * handed to each callback and click listener. The public fields hold the state these helpers share
 * with wallpaper. Once the image is applied, wallpaper shows interstitialAd if one is held and
 * more than a minute has passed since the time in AdTimestampStore.
 */
package com.telronia.dailyricerecipes;

import config.AdConfig;

import app.tasks.AdRequest;
import app.tasks.BannerAdView;

import app.share.AdLoadListenerSetup8;
import app.share.ShareScreenshotClickListener;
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

public class setup8 extends Activity {

    /**
     * These are public so helpers constructed with this activity, such as the listeners and ad
     * callbacks, can reach the buttons and ads.
     */
    public Button firstButton, secondButton;
    /**
     * wallpaper checks this; a null value means no full-screen ad is shown.
     */
    public InterstitialAd interstitialAd;

    public InterstitialAd rewardedAd;

    public BannerAdView adView;
    public FrameLayout adContainer;
    public static final int UNSET = 0;


    public boolean adLoaded = false;
    @Override
    public final void onBackPressed() {
        // Back handling is overridden without calling super. The main screen opens by its action
        // string, and finish drops this screen from the back stack.
        Intent closeMain = new Intent("com.telronia.dailyricerecipes.MAINACTIVITY");
        startActivity(closeMain);
        finish();
    }

    @Override
    public final void onDestroy() {
        // adView is set only in onCreate, so this expects onCreate to have run. The banner is
        // freed before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup8);

        // The field firstButton gets the Second_button view and secondButton gets first_button.
        // The indexes given to the listeners follow the fields, not the ids.
        firstButton = findViewById(R.id.Second_button);
        secondButton = findViewById(R.id.first_button);
        adContainer = findViewById(R.id.bannerad_container);
        // The banner is constructed in code. The layout listener receives this activity and 28, a
        // number unique to this screen among the setups.
        adView = new BannerAdView(this);
        // Add the ad view to the ad container
        adContainer.addView(adView);

        // Listen for global layout changes of the ad container.
        adContainer
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new AdLayoutListener(this, 28));

        // The SDK init callback gets this activity and 27.
        MobileAds.initialize(this, new SetupViewInitializer(this, 27));

        // Loading Interstitial ad...
        AdRequest adRequest = new AdRequest(new AdConfig(1));
        // Both loads reuse one request. The callback index (0 here, 1 below) is what distinguishes
        // the results. The second load passes the rewarded ad-unit string to InterstitialAd.load.
        InterstitialAd.load(this, getResources().getString(R.string.interstitialed), adRequest, new AdLoadListenerSetup8(this, 0));

        // Loading Rewarded ad...
        InterstitialAd.load(this, getResources().getString(R.string.rewarded), adRequest, new AdLoadListenerSetup8(this, 1));

        // The same listener class handles both buttons with different indexes.
        firstButton.setOnClickListener(new ShareScreenshotClickListener(this, 0));

        secondButton.setOnClickListener(new ShareScreenshotClickListener(this, 1));
    }

    /**
     * Decodes the drawable, sets it as wallpaper, then goes to the ad check. The check runs even
     * when the wallpaper call fails, since every exception is caught first.
     */
    public void wallpaper(View view) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.seventeen);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        // On API 24 and up, the four-argument setBitmap found through getMethod is called twice,
        // with FLAG_SYSTEM for the home screen and FLAG_LOCK for the lock screen. A null Rect
        // applies the full bitmap, and true allows backup.
        try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Method myMethod = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
            Method myMethod2 = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
            myMethod.invoke(wallpaperManager, bitmap, (Rect) null, true, WallpaperManager.FLAG_SYSTEM);
            myMethod2.invoke(wallpaperManager, bitmap, (Rect) null, true, WallpaperManager.FLAG_LOCK);
            // Appears only if both invokes return normally.
            Toast.makeText(this, getResources().getString(R.string.wallLock), Toast.LENGTH_SHORT).show();

        } else {
            // Before API 24 there is one wallpaper, set with the single-argument method.
            wallpaperManager.setBitmap(bitmap);
            Toast.makeText(this, getResources().getString(R.string.wall), Toast.LENGTH_SHORT).show();

        }
        } catch (Exception e) {
            // Lookup, invoke and IO errors are printed here, no toast is shown, and execution
            // continues to the ad check.
            e.printStackTrace();
        }

            // ------- Code for interstitial ad -------------------
           long timestamp = AdTimestampStore.getLastAdTime(this);
            // The full-screen ad is shown only when over 60,000 ms separate now from the stored
            // time, which this method never updates. Example: stored 400,000 and now 470,000 give
            // a gap of 70,000, so a held ad is shown; now 440,000 gives 40,000, so it is skipped.
            if (System.currentTimeMillis() - timestamp > 60 * 1000) {

            if (interstitialAd != null) {
                    interstitialAd.show(setup8.this);
                } else {
                    // With no ad held, only a debug line is written.
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        }

        /**
         * Accepts the clicked view and performs no work.
         */
        public void bearicon(View view) {
    }


}
