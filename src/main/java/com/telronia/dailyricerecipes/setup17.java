/*
 * Runs one recipe screen that combines a banner, two buttons and a wallpaper action. onCreate
 * places a BannerAdView in its container, starts the Mobile Ads SDK and fires two asynchronous
 * interstitial loads, handing this activity to each callback. wallpaper() sets the setup17 picture
 * as wallpaper. Afterwards it checks the last ad time from AdTimestampStore and shows
 * interstitialAd if more than 60,000 ms have passed and the field is not null.
 */
package com.telronia.dailyricerecipes;

import config.AdConfig;

import app.tasks.AdRequest;
import app.tasks.BannerAdView;

import app.share.AdCallback17;
import app.share.ShareClickListener17;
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

public class setup17 extends Activity {

    public static final int UNSET = 0;

    public Button button14;
    public Button button15;
    /**
     * Left unassigned by this class, so it is null unless code holding this activity, like the
     * load callbacks, sets it.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd backupInterstitialAd;
	public boolean adShown = false;

    public BannerAdView bannerAd;
    public FrameLayout bannerContainer;

	/**
	 * Starts the main screen through its action string and finishes this screen, so back from
	 * there does not reach it.
	 */
	public void onBackPressed() {
		Intent intent=new Intent("com.telronia.dailyricerecipes.MAINACTIVITY");
		startActivity(intent);
		finish();
	}

	@Override
	public void onDestroy() {
		bannerAd.destroy();
		super.onDestroy();
	}

  @Override
public void onCreate(Bundle savedInstanceState) {
  	  super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setup17);
        // The views are found by ids button6 and button7, not by ids matching the field names
        // button14 and button15.
        button14 = (Button) findViewById(R.id.button6);
        button15 = (Button) findViewById(R.id.button7);

      // Banner
      bannerContainer = findViewById(R.id.bannerContainer);
      bannerAd = new BannerAdView(this);
      bannerContainer.addView(bannerAd);

      ViewTreeObserver vto = bannerContainer.getViewTreeObserver();
      vto.addOnGlobalLayoutListener(new AdLayoutListener(this, 8));

      // Inter
      MobileAds.initialize(this, new SetupViewInitializer(this, 7));

      AdConfig configuration = new AdConfig(1);
      AdRequest adRequest = new AdRequest(configuration);
      // Both loads share one request and complete later. Each callback receives this activity with
      // index 0 for the first unit and 1 for the second.
      InterstitialAd.load(this, getResources().getString(R.string.an_interstitial), adRequest, new AdCallback17(this, 0));
      InterstitialAd.load(this, getResources().getString(R.string.an_interstitial_2), adRequest, new AdCallback17(this, 1));
      button14.setOnClickListener(new ShareClickListener17(this, 0));
      button15.setOnClickListener(new ShareClickListener17(this, 1));
	
	}
	
public void bearicon(View view) {
}

public void wallpaper(View view){

   	Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.setup17);
    	
    	 WallpaperManager manager = WallpaperManager.getInstance(this);
         try {
        	    // From API 24 the four-argument setBitmap is called by reflection for FLAG_SYSTEM
        	    // and then FLAG_LOCK. A null crop hint means the whole image, and backup is
        	    // allowed.
        	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
             		// home screen, then lock screen
             		manager.getClass().getMethod( "setBitmap",Bitmap.class, Rect.class, boolean.class, int.class).invoke(manager, bmp, null, true, WallpaperManager.FLAG_SYSTEM);
                    // Both calls share one try, so a failure on the home screen skips the lock
                    // screen, and no toast is shown.
                    manager.getClass().getMethod( "setBitmap",Bitmap.class, Rect.class, boolean.class, int.class).invoke(manager, bmp, null, true, WallpaperManager.FLAG_LOCK);
             		Toast.makeText(this, this.getResources().getString(R.string.set_as_wallpaper_on_home_lock_screens), Toast.LENGTH_SHORT).show();
     		
        } else {
    		manager.setBitmap(bmp);
    		Toast.makeText(this, this.getResources().getString(R.string.set_as_wallpaper), Toast.LENGTH_SHORT).show();
        }
        }catch (Exception e) {e.printStackTrace();}
        
    	// The ad check follows the try block, so it runs even if setting failed; a stored 10,000
    	// with now 75,000 gives 65,000, which is over the limit.
    	long adShownTime = AdTimestampStore.getLastAdTime(this);
		// only after more than a minute
		if (System.currentTimeMillis() - adShownTime > 60000L) {
			 if (interstitialAd != null) {
		    	 interstitialAd.show(this);
		        } else {
		            Log.d("TAG", "The interstitial ad wasn't ready yet.");
		        }
		    }
		}
}
