package com.evbeno.backintheend;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import e.f.b.a.e.a.eo2;
import e.f.b.a.e.a.fo2;
import e.f.b.a.e.a.fu2;
import e.f.b.a.e.a.l1;
import e.f.b.a.e.a.m1;
import e.f.b.a.e.a.nu2;
import e.f.b.a.e.a.qd;
import e.f.b.a.e.a.t;
import e.f.b.a.e.a.tu2;
import e.f.b.a.e.a.vu2;
import e.f.b.a.e.a.xt2;
import e.f.b.a.e.a.yt2;

import java.util.Date;

/**
 * Listens to every activity's lifecycle and also observes the process lifecycle, so onStart can run on
 * each app start while currentActivity tracks what to show over.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

	/**
	 * Static, so it is shared by every instance. onAdShowedFullScreenContent sets it and
	 * onAdDismissedFullScreenContent clears it, which stops a second show while one is on screen.
	 */
	public static boolean isShowingAd = false;

	public AppOpenAd appOpenAd = null;
	public AppOpenAd.AppOpenAdLoadCallback loadCallback;
	public final Application application;
	public Activity currentActivity;
	/**
	 * Epoch milliseconds of the last successful load. It stays 0 until then.
	 */
	public long loadTime = 0;

	public AppOpenManager(Application application) {
		this.application = application;
		this.application.registerActivityLifecycleCallbacks(this);
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

	public void loadAd() {
		// This skips a new request while a fresh ad is held. Expired or missing ads fall through
		// to a reload.
		if (isAdAvailable()) {
			return;
		}
		loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
			@Override
			public void onAdLoaded(AppOpenAd ad) {
				// Called when an app open ad has loaded.
				appOpenAd = ad;
				loadTime = (new Date()).getTime();
				Log.d("AppOpenManager", "App-Open Ad Loaded");
				// The adsshow=1 broadcast goes out only while data_Start is active. Its receiver
				// then calls showAdIfAvailable.
				if (data_Start.isActive) {


					Intent intent = new Intent();
					intent.setAction("com.example.ACTION_SOMETHING");
					intent.setPackage(application.getPackageName());
					intent.putExtra("adsshow", 1);
					application.sendBroadcast(intent);

				}
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// Called when an app open ad has failed to load.
				Activity activity = currentActivity;
				// On failure, adsshow=0 is sent only while the splash, data_Start, is current. The
				// receiver treats any value other than 1 or 2 as its interstitial branch.
				if (activity != null && activity.getLocalClassName().equals("data_Start")) {

					Intent intent = new Intent();
					intent.setAction("com.example.ACTION_SOMETHING");
					intent.setPackage(application.getPackageName());
					intent.putExtra("adsshow", 0);
					application.sendBroadcast(intent);
				}
			}
		};

		 l1 builder = new l1();
		 String deviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
		 builder.d.add(deviceId);

		 m1 request = new m1(builder);

		// Loads the app open ad for the configured ad unit.
		Application context = application;
		String adUnitId = AdConfig.openAdId;
		Preconditions.checkNotNull(context, "Context cannot be null.");
		Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
		qd adapterCreator = new qd();
		xt2 requestFactory = xt2.a;
		try {
			yt2 adSize = yt2.c();
			tu2 clientFactory = vu2.j.b;
			t adManager = (t) new nu2(clientFactory, context, adSize, adUnitId, adapterCreator).d(context, false);
			fu2 orientation = new fu2(1);
			// When d(...) returns null, no request is made here, so neither load callback is
			// reached from this path.
			if (adManager != null) {
				adManager.t1(orientation);
				adManager.n3(new eo2(loadCallback, adUnitId));
				adManager.B(requestFactory.a(context, request));
			}
		} catch (RemoteException e) {
			// The exception is logged and not rethrown, so the caller cannot tell that the load
			// never started.
			AdConfig.logError("#007 Could not call remote method.", e);
		}
	}

	/**
	 * Check if ad exists and can be shown.
	 */
	public boolean isAdAvailable() {
		// A loaded ad is only used within four hours of loading.
		boolean wasLoadTimeLessThanNHoursAgo = (new Date()).getTime() - loadTime < (4L * 3600000L);
		// Both checks matter: an expired ad stays referenced until replaced, and loadAd() skips
		// reloading only when this returns true.
		return appOpenAd != null && wasLoadTimeLessThanNHoursAgo;
	}

	/**
	 * Shows the ad if one isn't already showing.
	 */
	public void showAdIfAvailable() {
		// Only show ad if there is not already an app open ad currently showing
		// and an ad is available.
		if (!isShowingAd && isAdAvailable()) {
			Log.d("AppOpenManager", "Will show ad.");
			// The dismissal clears the ad and preloads the next one; the show marks the ad as
			// showing.
			FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
				@Override
				public void onAdDismissedFullScreenContent() {
					// Set the reference to null so isAdAvailable() returns false.
					appOpenAd = null;
					isShowingAd = false;
					loadAd();
				}

				@Override
				public void onAdFailedToShowFullScreenContent(AdError adError) {
				}

				@Override
				public void onAdShowedFullScreenContent() {
					isShowingAd = true;
				}
			};
			((fo2) appOpenAd).b.a = fullScreenContentCallback;
			// The callback was stored in b.a just above, before Z1 receives b, so show events
			// reach it. The cast requires the loaded ad to be an fo2.
			fo2 shownAd = (fo2) appOpenAd;
			try {
				// currentActivity is null before any activity starts or resumes, and again after
				// any activity is destroyed.
				shownAd.a.Z1(new ObjectWrapper<>(currentActivity), shownAd.b);
			} catch (RemoteException e) {
				AdConfig.logError("#007 Could not call remote method.", e);
			}

		} else {
			Log.d("AppOpenManager", "Can not show ad.");

			// This is reached when no fresh ad exists or one is already showing. loadAd returns
			// early if a fresh ad is held.
			loadAd();
		}

	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {

		Log.d("AppOpenManager", "onActivityCreated");

	}

	@Override
	public void onActivityDestroyed(Activity activity) {

		// A screen closing over the current data_Start (the app-open ad) sends adsshow=2 and clears
		// data_Start.isActive; data_Start's own destroy clears it too, whatever is current by then.
		if (currentActivity != null && currentActivity.getClass().getSimpleName().equals("data_Start")) {
			Log.d("AppOpenManager", "data_Start");
			currentActivity = null;

			Intent intent = new Intent();
			intent.setAction("com.example.ACTION_SOMETHING");
			intent.setPackage(application.getPackageName());
			intent.putExtra("adsshow", 2);
			application.sendBroadcast(intent);
			data_Start.isActive = false;
		}
		if (activity instanceof data_Start) {
			data_Start.isActive = false;
		}
		 // Every destroy clears the reference, so showing waits until the next start or resume
		 // sets it again.
		 currentActivity = null;
	}

	@Override
	public void onActivityPaused(Activity activity) {

		Log.d("AppOpenManager", "onActivityPaused");
	}

	@Override
	public void onActivityResumed(Activity activity) {

		Log.d("AppOpenManager", "onActivityResumed");
		currentActivity = activity;
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		Log.d("AppOpenManager", "onActivitySaveInstanceState");
	}

	@Override
	public void onActivityStarted(Activity activity) {

		Log.d("AppOpenManager", "onActivityStarted");
		// Both started and resumed set this, so it holds the most recently foregrounded activity.
		currentActivity = activity;
	}

	@Override
	public void onActivityStopped(Activity activity) {

		Log.d("AppOpenManager", "onActivityStopped");
	}

	/**
	 * AppOpenManager_LifecycleAdapter delivers ON_START here, so a show is attempted on each app
	 * start.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
		showAdIfAvailable();
		Log.d("AppOpenManager", "onStart");
	}
}
