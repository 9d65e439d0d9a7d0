/*
 * Shows one wallpaper image (drawable walls20) under a banner ad and can set it as the device
 * wallpaper. onCreate inflates the layout, puts a BannerAdView in the ad container, starts
 * MobileAds, begins two interstitial loads and gives each button a ShareSetup20Listener with index
 * 0 or 1. wallpaper sets the image, then shows interstitialAd, a field this class never assigns,
 * if it is set and the stored ad time is over a minute old.
 */
package com.telronia.dailyricerecipes;

import config.AdConfig;

import app.tasks.AdRequest;
import app.tasks.BannerAdView;

import app.share.AdLayoutListener;
import app.share.SetupViewInitializer;
import app.share.Setup20AdCallback;
import app.share.ShareSetup20Listener;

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

public class setup20 extends Activity {
	public Button primaryButton, secondaryButton;
	public BannerAdView bannerAdView;
	public FrameLayout adContainer;
	public boolean adShown = false;
	public InterstitialAd interstitialAd, shareInterstitialAd;
	public static final int defaultIndex = 0;


	@Override
	public final void onBackPressed() {
		// Back does more than pop this screen: an action-string intent starts the main activity,
		// and finish drops this one from the stack.
		Intent menuIntent = new Intent("com.telronia.dailyricerecipes.MAINACTIVITY");
		startActivity(menuIntent);
		finish();
	}

	@Override
	public final void onDestroy() {
		bannerAdView.destroy();
		super.onDestroy();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The layout must be inflated first, because the findViewById calls and the addView below
		// need its views.
		setContentView(R.layout.wallpaper20);
		primaryButton = findViewById(R.id.savewall);
		secondaryButton = findViewById(R.id.home);
		adContainer = findViewById(R.id.iconad);
		bannerAdView = new BannerAdView(this);
		adContainer.addView(bannerAdView);
		adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, 12));
		MobileAds.initialize(this, new SetupViewInitializer(this, 11));
		AdRequest adRequest = new AdRequest(new AdConfig(1));
		// Both loads reuse the one AdRequest and complete asynchronously, so no interstitial is
		// ready when onCreate returns.
		InterstitialAd.load(this, getResources().getString(R.string.ad_interstitialID), adRequest, new Setup20AdCallback(this, 0));
		InterstitialAd.load(this, getResources().getString(R.string.ad_interstitialID2), adRequest, new Setup20AdCallback(this, 1));
		primaryButton.setOnClickListener(new ShareSetup20Listener(this, 0));
		secondaryButton.setOnClickListener(new ShareSetup20Listener(this, 1));
	}

	public void bearicon(View bose) {
	}

	public void wallpaper(View kanawari) {
		Bitmap kappa = BitmapFactory.decodeResource(getResources(), R.drawable.walls20);
		WallpaperManager manager = WallpaperManager.getInstance(this);
		try {
			// From API 24 the four-argument setBitmap is called twice, so the home and lock
			// screens both get the image. A null Rect uses the whole bitmap, and true allows
			// backup.
			if (Build.VERSION.SDK_INT >= 24) {
				// Home screen first, then lock screen
				Method setBitmap = manager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
				setBitmap.invoke(manager, kappa, null, true, WallpaperManager.FLAG_SYSTEM);
				Method setBitmap2 = manager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
				setBitmap2.invoke(manager, kappa, null, true, WallpaperManager.FLAG_LOCK);
				Toast.makeText(this, getResources().getString(R.string.savewall), 0).show();
			} else {
				manager.setBitmap(kappa);
				Toast.makeText(this, getResources().getString(R.string.savewall2), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception nullpointer) {
			// An exception from either setBitmap path skips the success toast, and the ad check
			// below still runs.
			nullpointer.printStackTrace();
		}
		// Show the interstitial only when more than a minute has passed since the stored time
		if (System.currentTimeMillis() - AdTimestampStore.getLastAdTime(this) > 60000) {
			// Example: a stored time 45,000 ms ago gives 45000, which is not above 60000, so no ad
			// shows. Exactly 60000 also fails the strict test.
			if (interstitialAd != null) {
				interstitialAd.show(this);
			} else {
				Log.d("TAG", "The interstitial ad wasn't ready yet.");
			}
		}
	}
}
