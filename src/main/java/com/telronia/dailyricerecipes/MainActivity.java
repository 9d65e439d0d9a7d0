/*
 * Builds the home screen: it starts a consent update through the User Messaging Platform, binds
 * thirty layout buttons to LevelNavigationListener instances that each carry a distinct index, and
 * records in shared preferences when the screen was created. The options menu offers a store
 * rating link and an exit that ends the process. initializeAds guards the Mobile Ads start-up with
 * an atomic flag, so the first caller starts the SDK and every later call only logs. The consent
 * object and the flag are public fields, so the helper objects that receive this activity can
 * reach them.
 */
package com.telronia.dailyricerecipes;

import app.tasks.BannerAdView;

import app.share.AdSdkInitListener;
import app.share.ConsentCallback2;
import app.share.LevelNavigationListener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.atomic.AtomicBoolean;

import prefs.PrefsStore;

public class MainActivity extends Activity {

	/**
	 * One field per layout button; onCreate looks up all thirty and gives each a click listener.
	 */
	public Button mainButton1, mainButton2, mainButton3, mainButton4, mainButton5, mainButton6, mainButton7,
			mainButton8, mainButton9, mainButton10, mainButton11, mainButton12, mainButton13,
			mainButton14, mainButton15, mainButton16, mainButton17, mainButton18, mainButton19, mainButton20,
			mainButton21, mainButton22, mainButton23, mainButton24, mainButton25, mainButton26, mainButton27,
			mainButton28, mainButton29, mainButton30;
	public static final int ZERO_VALUE = 0;

	public BannerAdView bannerAd;
	public FrameLayout adContainer;
	public boolean adShown = false;

	public ConsentInformation consentManager;
	/**
	 * Set only by initializeAds; because it is atomic, the check-and-set holds even if two threads
	 * call at once.
	 */
	public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

	public final void initializeAds() {
		// getAndSet stores true and returns the old value, so only the first call sees false and
		// goes on; a second call reads true and returns here.
		if (adsInitialized.getAndSet(true)) {
			Log.d("ContentValues", "Mobile Ads SDK already initialized.");
			return;
		}
		Log.d("ContentValues", "Initializing Mobile Ads SDK.");
		// MobileAds calls the listener when initialization completes; it is built with this
		// activity and the tag 1.
		MobileAds.initialize(
				this,
				new AdSdkInitListener(this, 1));
	}

	/**
	 * Starts the given class with an explicit intent and no extras; this activity is not finished,
	 * so it stays on the back stack.
	 */
	public final void openActivity(Class<?> activityClass) {
		Intent intent = new Intent(this, activityClass);
		startActivity(intent);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById, since every lookup below reads from it.
		setContentView(R.layout.activity_main);

		adContainer = findViewById(R.id.adContainer);

		// Request a consent information update.
		consentManager = UserMessagingPlatform.getConsentInformation(this);
		// The consent state is kept in consentManager so it stays reachable after onCreate returns.
		consentManager.requestConsentInfoUpdate(
				this, new ConsentRequestParameters.Builder().build(), new ConsentCallback2(this),
				new ConsentCallback2(this));

		// findViewById returns null for an id missing from activity_main, and the matching
		// setOnClickListener below would then throw, so the layout needs all thirty ids.
		mainButton1 = findViewById(R.id.mainButton1);
		mainButton2 = findViewById(R.id.mainButton2);
		mainButton3 = findViewById(R.id.mainButton3);
		mainButton4 = findViewById(R.id.mainButton4);
		mainButton5 = findViewById(R.id.mainButton5);
		mainButton6 = findViewById(R.id.mainButton6);
		mainButton7 = findViewById(R.id.mainButton7);
		mainButton8 = findViewById(R.id.mainButton8);
		mainButton9 = findViewById(R.id.mainButton9);
		mainButton10 = findViewById(R.id.mainButton10);
		mainButton11 = findViewById(R.id.mainButton11);
		mainButton12 = findViewById(R.id.mainButton12);
		mainButton13 = findViewById(R.id.mainButton13);
		mainButton14 = findViewById(R.id.mainButton14);
		mainButton15 = findViewById(R.id.mainButton15);
		mainButton16 = findViewById(R.id.mainButton16);
		mainButton17 = findViewById(R.id.mainButton17);
		mainButton18 = findViewById(R.id.mainButton18);
		mainButton19 = findViewById(R.id.mainButton19);
		mainButton20 = findViewById(R.id.mainButton20);
		mainButton21 = findViewById(R.id.mainButton21);
		mainButton22 = findViewById(R.id.mainButton22);
		mainButton23 = findViewById(R.id.mainButton23);
		mainButton24 = findViewById(R.id.mainButton24);
		// mainButton30 is looked up between 24 and 25 and is wired in the same position below,
		// where it takes index 8.
		mainButton30 = findViewById(R.id.mainButton30);
		mainButton25 = findViewById(R.id.mainButton25);
		mainButton26 = findViewById(R.id.mainButton26);
		mainButton27 = findViewById(R.id.mainButton27);
		mainButton28 = findViewById(R.id.mainButton28);
		mainButton29 = findViewById(R.id.mainButton29);
		// Indices do not follow button order but cover 0 to 29 once each: button1 gets 20, buttons
		// 3 to 8 get 14 to 19, buttons 18 to 20 get 0 to 2 and buttons 21 to 24 get 4 to 7.
		mainButton1.setOnClickListener(new LevelNavigationListener(this, 20));
		mainButton2.setOnClickListener(new LevelNavigationListener(this, 3));
		mainButton3.setOnClickListener(new LevelNavigationListener(this, 14));
		mainButton4.setOnClickListener(new LevelNavigationListener(this, 15));
		mainButton5.setOnClickListener(new LevelNavigationListener(this, 16));
		mainButton6.setOnClickListener(new LevelNavigationListener(this, 17));
		mainButton7.setOnClickListener(new LevelNavigationListener(this, 18));
		mainButton8.setOnClickListener(new LevelNavigationListener(this, 19));
		mainButton9.setOnClickListener(new LevelNavigationListener(this, 21));
		mainButton10.setOnClickListener(new LevelNavigationListener(this, 22));
		mainButton11.setOnClickListener(new LevelNavigationListener(this, 23));
		mainButton12.setOnClickListener(new LevelNavigationListener(this, 24));
		mainButton13.setOnClickListener(new LevelNavigationListener(this, 25));
		mainButton14.setOnClickListener(new LevelNavigationListener(this, 26));
		mainButton15.setOnClickListener(new LevelNavigationListener(this, 27));
		mainButton16.setOnClickListener(new LevelNavigationListener(this, 28));
		mainButton17.setOnClickListener(new LevelNavigationListener(this, 29));
		mainButton18.setOnClickListener(new LevelNavigationListener(this, 0));
		mainButton19.setOnClickListener(new LevelNavigationListener(this, 1));
		mainButton20.setOnClickListener(new LevelNavigationListener(this, 2));
		mainButton21.setOnClickListener(new LevelNavigationListener(this, 4));
		mainButton22.setOnClickListener(new LevelNavigationListener(this, 5));
		mainButton23.setOnClickListener(new LevelNavigationListener(this, 6));
		mainButton24.setOnClickListener(new LevelNavigationListener(this, 7));
		mainButton30.setOnClickListener(new LevelNavigationListener(this, 8));
		mainButton25.setOnClickListener(new LevelNavigationListener(this, 9));
		mainButton26.setOnClickListener(new LevelNavigationListener(this, 10));
		mainButton27.setOnClickListener(new LevelNavigationListener(this, 11));
		mainButton28.setOnClickListener(new LevelNavigationListener(this, 12));
		mainButton29.setOnClickListener(new LevelNavigationListener(this, 13));

		// store current time into sharedPref
		long currentTime = System.currentTimeMillis();
		// apply writes asynchronously, and the key is overwritten on every onCreate, including a
		// recreation with saved state, so it holds the latest creation time in epoch milliseconds.
		PrefsStore.getPreferences(this).edit().putLong("app_open_time", currentTime).apply();
 
	
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public final void onDestroy() {
		// Nothing in this class assigns bannerAd, so destroy runs only if another object has set
		// it.
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		if (id == R.id.rate) {
			Toast.makeText(this, "Rate us Please", Toast.LENGTH_SHORT).show();
			// The market scheme with this package's id asks a store app to open this app's listing
			// through ACTION_VIEW.
			String packageName = "market://details?id=" + getPackageName();
			Intent rateApp = new Intent(Intent.ACTION_VIEW);
			rateApp.setData(Uri.parse(packageName));
			startActivity(rateApp);
			return true;
		}

		if (id == R.id.exit) {
			Toast.makeText(this, "EXIT", Toast.LENGTH_SHORT).show();
			// finish and moveTaskToBack run first, then System.exit with status 0 ends the whole
			// process.
			finish();
			moveTaskToBack(true);
			System.exit(ZERO_VALUE);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

}
