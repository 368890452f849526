/*
 * Connects ActionScript calls from AIR to Google Mobile Ads, with one object acting as both the
 * extension and its only context. createContext registers a lifecycle listener with Host, makes
 * the LoadHandler, and fetches the advertising id on a background thread. getFunctions hands AS3
 * function objects built on this context. adView holds the single banner from showBanner until
 * removeBanner, and the pause, resume and orientation callbacks only act while it exists. Each
 * interstitial request reads the unit id and auto-load flag from manifest meta-data anew and runs
 * on the UI thread; ad callbacks become status events. dispose needs createContext to have run
 * first, because it reads lifecycleListener and loadHandler.
 */
package com.dalvara.extensions.android.admob;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Map;

import c.m.x.a.am48.Host;

/** The global extension context, and the initializer that AIR instantiates. */
public final class AdMobExtension extends FREContext implements FREExtension {

	/** the device's advertising id, once loaded. */
	static String systemAdId;

	/** the interstitial view, the ad unit it was made for, and the last request's auto-load. */
	InterstitialAd interstitialAd;
	String interstitialAdUnitId;
	boolean interstitialAutoLoad;

	/** the banner on screen, or null. */
	AdView adView;

	LifecycleListener lifecycleListener;
	LoadHandler loadHandler;

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String type) {
		// These two fields are filled only here; dispose and the interstitial close path read
		// them.
		lifecycleListener = new LifecycleListener(this);
		Host.listeners.add(lifecycleListener);
		loadHandler = new LoadHandler(this);
		Activity activity = getActivity();
		// the advertising id client may not be called on the UI thread.
		new Thread(() -> {
			try {
				// systemAdId is static, so every context shares the last id fetched; it is set
				// before the notifier is posted to the UI thread.
				systemAdId = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
				activity.runOnUiThread(new SystemAdIdNotifier(this));
			} catch (Exception e) {
				// On failure the exception is only logged, systemAdId keeps its old value, and no
				// notifier is posted.
				Log.d("[admobex]", "no system ad id: " + e);
			}
		}).start();
		// Returns at once, so the id may arrive on the UI thread well after AIR has the context.
		return this;
	}

	@Override
	public void dispose() {
		// The banner is detached and destroyed, but interstitialAd stays set; only a queued
		// auto-load message is dropped.
		Host.listeners.remove(lifecycleListener);
		removeBanner();
		clearInterstitial();
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Map.of builds a new immutable map with fresh function objects on every call; the keys
		// are the names AS3 calls.
		return Map.of("requestAd", new RequestAdFunction(this), "pauseAd", new PauseAdFunction(this),
				"showBanner", new ShowBannerFunction(this), "removeBanner", new RemoveBannerFunction(this),
				"showInterstitial", new ShowInterstitialFunction(this));
	}

	/** the app's manifest meta-data, read anew so that a changed value counts. */
	Bundle settings() {
		try {
			Bundle data = getActivity().getPackageManager().getApplicationInfo(
					getActivity().getPackageName(), PackageManager.GET_META_DATA).metaData;
			// An app with no meta-data tags gets Bundle.EMPTY, so getString yields null and
			// getBoolean yields false instead of throwing a NullPointerException.
			return data == null ? Bundle.EMPTY : data;
		} catch (PackageManager.NameNotFoundException e) {
			return Bundle.EMPTY;
		}
	}

	AdRequest createAdRequest() {
		return new AdRequest.Builder().build();
	}

	/** adds a banner at the bottom of the content view, unless one is there. */
	void showBanner() {
		// A second showBanner does nothing, so at most one banner exists; removeBanner nulls the
		// field so another can be made.
		if (adView != null) {
			return;
		}
		// The banner sits on the content view at the bottom, full width and only as tall as
		// itself.
		adView = new AdView(getActivity());
		// A missing key gives a null unit id.
		adView.setAdUnitId(settings().getString("admob_banner_ad_unit_id"));
		adView.setAdSize(AdSize.SMART_BANNER);
		((ViewGroup) getActivity().findViewById(android.R.id.content)).addView(adView,
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		adView.loadAd(createAdRequest());
	}

	void removeBanner() {
		if (adView != null) {
			((ViewGroup) adView.getParent()).removeView(adView);
			// Nulling the field after destroy lets the next showBanner build a new view.
			adView.destroy();
			adView = null;
		}
	}

	void pauseAd() {
		if (adView != null) {
			// Pausing keeps the view on screen; onResume resumes the same view.
			adView.pause();
		}
	}

	void onPause() {
		pauseAd();
	}

	void onResume() {
		if (adView != null) {
			adView.resume();
		}
	}

	/** a banner's ad is sized for the orientation it was requested in. */
	void onOrientationChanged(int orientation) {
		if (adView != null) {
			// Every orientation callback reloads the same view with a new request, whatever the
			// value passed in.
			adView.loadAd(createAdRequest());
		}
	}

	void requestAd() {
		// Settings are read on the calling thread, and only the resulting unit id and flag go to
		// the UI-thread loader.
		Bundle settings = settings();
		getActivity().runOnUiThread(new InterstitialLoader(this,
				settings.getString("admob_interstitial_ad_unit_id"),
				settings.getBoolean("admob_interstitial_auto_load")));
	}

	void showInterstitial() {
		// When there is no interstitial, or it has not loaded, nothing is shown and no event is
		// sent.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/** drops any auto-load still queued for the old view. */
	void clearInterstitial() {
		// Removes only message code 0, the code onInterstitialClosed sends.
		loadHandler.removeMessages(0);
	}

	AdListener getInterstitialListener() {
		// With auto-load on, the listener is built with true, which later reaches
		// onInterstitialClosed.
		return interstitialAutoLoad ? new InterstitialListener(this, true)
				: new DefaultAdListener(this);
	}

	void onInterstitialLoaded(boolean autoLoad) {
		dispatchStatusEventAsync("INTERSTITIAL_LOADED", "");
	}

	void onInterstitialFailedToLoad(boolean autoLoad, int errorCode) {
		// The error code travels as the event level, so code 1 arrives in AS3 as "1".
		dispatchStatusEventAsync("INTERSTITIAL_FAILED_TO_LOAD", String.valueOf(errorCode));
	}

	void onInterstitialOpened(boolean autoLoad) {
		dispatchStatusEventAsync("INTERSTITIAL_OPENED", "");
	}

	void onInterstitialClosed(boolean autoLoad) {
		dispatchStatusEventAsync("INTERSTITIAL_CLOSED", "");
		if (autoLoad) {
			// A close with auto-load queues message 0; clearInterstitial can still drop it before
			// it runs.
			loadHandler.sendEmptyMessage(0);
		}
	}

	void onInterstitialLeftApplication(boolean autoLoad) {
		dispatchStatusEventAsync("INTERSTITIAL_LEFT_APPLICATION", "");
	}
}
