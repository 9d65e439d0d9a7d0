/*
 * Runs process-wide ad setup: it starts Mobile Ads, builds an AppOpenAdManager with no ad loaded,
 * and watches both the process lifecycle and each activity start. onActivityStarted remembers the
 * latest started activity unless an ad is showing, and onMoveToForeground uses it when the process
 * comes to the foreground. There, an ad already showing ends the call, a missing ad starts a load
 * and ends it, and an available ad is sent to the ad service together with its callback holder.
 */
package com.telronia.dailyricerecipes;

import app.share.AppOpenAdManager;
import app.share.AppOpenFullScreenCallback;
import app.share.EmptyAdCallback;

import wrapping.ValueWrapper;

import appopen.AppOpenAd;
import appopen.AppOpenAdService;
import appopen.ContentCallbackHolder;
import adsinternal.ParcelHelper;

import adsutil.ClientUtil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks,
		LifecycleObserver {
	public static final int ZERO_VALUE = 0;
	public AppOpenAdManager appOpenAdManager;
	public Activity currentActivity;
	public long appOpenLoadTime = 0;

	@Override
	public final void onCreate() {
		super.onCreate();

		// Initialize the Google Mobile Ads SDK.
		MobileAds.initialize(this, new EmptyAdCallback());
		// The observer gets ON_START when the process as a whole comes to the foreground, not once
		// per activity.
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

		// The manager starts empty and idle; its fields are set directly before it is published to
		// appOpenAdManager.
		AppOpenAdManager manager = new AppOpenAdManager();
		manager.application = this;
		manager.appOpenAd = null;
		manager.isLoadingAd = false;
		manager.isShowingAd = false;
		appOpenAdManager = manager;
		// Tracks the current activity, so the app-open ad shows over it.
		registerActivityLifecycleCallbacks(this);
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

	@Override
	public final void onActivityStarted(Activity activity) {
		// Update the currentActivity only when an ad is not showing.
		if (!appOpenAdManager.isShowingAd) {
			currentActivity = activity;
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onMoveToForeground() {
		// Show the ad (if available) when the app moves to foreground.
		AppOpenAdManager manager = appOpenAdManager;
		Activity activity = currentActivity;
		if (manager.isShowingAd) {
			Log.d("AppOpenAdManager", "The app open ad is already showing.");
			return;
		}
		if (!manager.isAdAvailable()) {
			Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
			// This call only starts loading, so a foreground start with no ready ad shows nothing
			// and a later start can show the loaded one.
			manager.loadAd((MyApplication) manager.application);
			return;
		}
		AppOpenAd appOpenAd = (AppOpenAd) manager.appOpenAd;
		AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(manager, activity);
		appOpenAd.callbackHolder.fullScreenContentCallback = callback;
		// The flag is raised before the remote call, so an ON_START arriving meanwhile stops at
		// the first check instead of showing again.
		manager.isShowingAd = true;
		try {
			// pass the activity and the callback holder to the remote ad service
			AppOpenAdService service = appOpenAd.service;
			ValueWrapper activityWrapper = new ValueWrapper(activity);
			ContentCallbackHolder callbackHolder = appOpenAd.callbackHolder;
			Parcel parcel = service.obtainParcel();
			// A parcel is read in the order it was written, so the activity wrapper must stay
			// ahead of the callback holder.
			ParcelHelper.writeBinder(parcel, activityWrapper);
			ParcelHelper.writeBinder(parcel, callbackHolder);
			service.transact(parcel, 4);
		} catch (RemoteException e) {
			ClientUtil.logError(e);
			// The ad never went up, so a later foreground start may show one.
			manager.isShowingAd = false;
		}
	}

	@Override
	public final void onActivityResumed(Activity activity) {}

	@Override
	public final void onActivityStopped(Activity activity) {}

	@Override
	public final void onActivityPaused(Activity activity) {}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

	@Override
	public final void onActivityDestroyed(Activity activity) {}
}
