/*
 * Lets the user apply a wallpaper from a screen with a banner ad and two interstitials. onCreate
 * places the banner, initializes Mobile Ads, then loads interstitials for the ad1 and ad2 ad unit
 * ids with one shared request and AdLoadListenerSetup12 callbacks tagged 0 and 1. Both buttons
 * receive ShareScreenshotClickListener12 instances tagged 0 and 1. wallpaper sets the bearicon8
 * drawable and shows interstitialAd if over a minute has passed since the stored ad time. Back
 * starts the main screen by action name and finishes this activity.
 */
package com.telronia.dailyricerecipes;

import config.AdConfig;

import app.tasks.AdRequest;
import app.tasks.BannerAdView;

import app.share.AdLoadListenerSetup12;
import app.share.ShareScreenshotClickListener12;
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

public class setup12 extends Activity {

	public Button wallpaperButton, bearIconButton;
	public BannerAdView bannerAd;
	public FrameLayout adContainer;
	public boolean ready = false;
	public InterstitialAd interstitialAd;
	public InterstitialAd secondInterstitialAd;
	public static final int ZERO_VALUE = 0;

	@Override
	public final void onBackPressed() {
		// The target is chosen by action string, so startActivity needs an activity that declares
		// this action.
		Intent intent = new Intent("com.telronia.dailyricerecipes.MAINACTIVITY");
		startActivity(intent);
		finish();
	}

	@Override
	public final void onDestroy() {
		// The banner made in onCreate is destroyed here unconditionally, before the framework's
		// own teardown.
		bannerAd.destroy();
		super.onDestroy();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setup12);

		wallpaperButton = findViewById(R.id.wallpaperButton);
		bearIconButton = findViewById(R.id.bearIconbutton);

		adContainer = findViewById(R.id.adContainer);
		// Create a banner ad.
		bannerAd = new BannerAdView(this);
		adContainer.addView(bannerAd);

		// This AdLayoutListener is tagged 3 and gets this activity, whose public adContainer and
		// bannerAd fields it can reach.
		adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
				new AdLayoutListener(this, 3));

		// Initialize the Google Mobile Ads SDK.
		MobileAds.initialize(this, new SetupViewInitializer(this, 2));

		// Create an ad request.
		AdConfig adConfig = new AdConfig(1);
		AdRequest adRequest = new AdRequest(adConfig);

		InterstitialAd.load(this, getResources().getString(R.string.ad1),
				adRequest, new AdLoadListenerSetup12(this, 0));

		InterstitialAd.load(this, getResources().getString(R.string.ad2),
				adRequest, new AdLoadListenerSetup12(this, 1));

		wallpaperButton.setOnClickListener(new ShareScreenshotClickListener12(this, 0));

		bearIconButton.setOnClickListener(new ShareScreenshotClickListener12(this, 1));
	}

	public void bearicon(View v) {
	}

	public void wallpaper(View v) {
		Bitmap b = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.bearicon8);
		WallpaperManager wallManager = WallpaperManager.getInstance(this);
		try {
			// first try setting both home and lock wallpaper for API 24
			if (Build.VERSION.SDK_INT >= 24) {

				// For API 24 or higher, reflection calls setBitmap(Bitmap, Rect, boolean, int)
				// with flag 1 for the home screen, then again with flag 2 for the lock screen; a
				// null Rect applies the entire bitmap.
				wallManager
						.getClass()
						.getMethod(
								"setBitmap",
								Bitmap.class,
								Rect.class,
								boolean.class,
								Integer.TYPE)
						.invoke(wallManager, b, null, true, 1);
				Method method = wallManager
						.getClass()
						.getMethod(
								"setBitmap",
								new Class[] { Bitmap.class, Rect.class,
										boolean.class, Integer.TYPE });
				method.invoke(wallManager, b, null, true, 2);
				Toast.makeText(this,
						getResources()
								.getString(R.string.wallpaper_setting_message),
						Toast.LENGTH_SHORT).show();

			} else {
				// fallback to set home screen wallpaper only for below API 24
				wallManager.setBitmap(b);
				Toast.makeText(
						this,
						getResources().getString(
								R.string.wallpaper_setting_message2),
						Toast.LENGTH_SHORT).show();

			}
		} catch (Exception e) {
			// Errors from either branch are printed and swallowed, so the ad timing check still
			// follows.
			e.printStackTrace();
		}

		// show an ad only if more than 60 seconds have passed since the stored time
		long adTimestamp = AdTimestampStore.getLastAdTime(this);
		long currentTime = System.currentTimeMillis();
		// With a stored time of 0 and a current time of 60000 the difference is exactly 60000,
		// which fails the strict check; any time above 60000 passes it.
		if ((currentTime - adTimestamp) > 60000) {
			// display interstitial ad
			if (interstitialAd != null) {
				interstitialAd.show(this);

			} else {
				Log.d("TAG", "The interstitial ad wasn't ready yet.");
			}

		}
	}

}
