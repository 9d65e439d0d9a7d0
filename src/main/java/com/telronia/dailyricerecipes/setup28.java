/*
 * Activity that shows the setup28 layout, adds a banner ad, starts two interstitial loads, gives
 * its two buttons click listeners and lets the user set the walls28 image as wallpaper. onCreate
 * does all the wiring, handing each helper object this activity, whose fields are public, plus an
 * index. wallpaper() may then show interstitialAd, and onDestroy needs the bannerView that
 * onCreate created.
 */
package com.telronia.dailyricerecipes;

import config.AdConfig;

import app.tasks.AdRequest;
import app.tasks.BannerAdView;

import app.share.AdCallback28;
import app.share.ShareClickListener;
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
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import prefs.AdTimestampStore;

public class setup28 extends Activity {

    public static final int zero = 0;
    public Button first, second;
    public BannerAdView bannerView;
    public FrameLayout adContainerView;
    /**
     * This class never assigns either ad and reads only interstitialAd, so wallpaper() shows an ad
     * only if other code stores one here.
     */
    public InterstitialAd interstitialAd, secondaryAd;
    public boolean loaded = false;

    @Override
    public final void onBackPressed() {

        Intent intent = new Intent("com.telronia.dailyricerecipes.MAINACTIVITY");
        startActivity(intent);
        // Finishing right after the start keeps this screen from staying on the back stack under
        // the new one.
        finish();

    }

    @Override
    public final void onDestroy() {
        bannerView.destroy();
        super.onDestroy();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById calls below, which would otherwise return null.
        setContentView(R.layout.setup28);

        // Button assignment
        first = findViewById(R.id.first_button);
        second = findViewById(R.id.second_button);
        adContainerView = findViewById(R.id.ad_container_view);


        bannerView = new BannerAdView(this);
        adContainerView.addView(bannerView);


        ViewTreeObserver viewTreeObserver = adContainerView.getViewTreeObserver();

        viewTreeObserver.addOnGlobalLayoutListener(new AdLayoutListener(this, 20));

        // Initialization runs asynchronously; the loads below start without waiting for its
        // listener.
        MobileAds.initialize(this, new SetupViewInitializer(this, 19));


        AdConfig adConfig = new AdConfig(1);
        AdRequest adRequest = new AdRequest(adConfig);

        // Both loads share one request and report to separate AdCallback28 objects that differ
        // only in the index, 0 for the main unit and 1 for the secondary.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id), adRequest, new AdCallback28(this, 0));
        InterstitialAd.load(this, getResources().getString(R.string.secondary_interstitial_ad_unit_id), adRequest, new AdCallback28(this, 1));

        first.setOnClickListener(new ShareClickListener(this, 0));
        second.setOnClickListener(new ShareClickListener(this, 1));


    }

    public void bearicon(View v) {

    }

    public void wallpaper(View v) {
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.walls28);
        WallpaperManager wpManager = WallpaperManager.getInstance(this);
        // From API 24, setBitmap is called by reflection with a null crop hint, so the whole
        // bitmap is used, once per target flag.
        try {
            // The toast shows once the bitmap is set, so a failure shows none.
            if (Build.VERSION.SDK_INT >= 24) {
                // Set the bitmap on both the home screen and the lock screen
                wpManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class).invoke(wpManager, bmp, null, true, WallpaperManager.FLAG_SYSTEM);
                // If the first call throws, this one is skipped, so the home screen can change
                // without the lock screen but never the reverse.
                wpManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class).invoke(wpManager, bmp, null, true, WallpaperManager.FLAG_LOCK);
                Toast.makeText(this, getResources().getString(R.string.wallpaper_msg), Toast.LENGTH_SHORT).show();
            } else {
                wpManager.setBitmap(bmp);
                Toast.makeText(this, getResources().getString(R.string.wallpaper_msg2), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exp) {
            // Failures, whether from reflection or from setBitmap itself, are only printed;
            // control still reaches the ad check below.
            exp.printStackTrace();
        }

        long adLastShown = AdTimestampStore.getLastAdTime(this);
        // Strict comparison in milliseconds: with a stored 2,000,000, a call at 2,060,000 shows
        // nothing and one at 2,060,001 shows the ad; the stored time is not updated here.
        if (System.currentTimeMillis() - adLastShown > 60000) { // 60s
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                // Nothing here retries the load, so each later call logs again.
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }
}
