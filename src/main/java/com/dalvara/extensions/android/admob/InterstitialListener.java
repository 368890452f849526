/*
 * Relays interstitial ad callbacks to the extension, tagging each one with the auto-load flag
 * given at construction. One instance therefore reports every event with the same flag. Load and
 * failure events are also logged under the "[admobex]" tag, before and after the extension handles
 * them.
 */
package com.dalvara.extensions.android.admob;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/** Android listener for interstitial events. */
final class InterstitialListener extends AdListener {
	/**
	 * Fixed for the listener's lifetime and passed as the first argument of every forwarded call.
	 */
	final boolean autoLoad;
	final AdMobExtension extension;

	InterstitialListener(AdMobExtension ext, boolean autoLoad) {
		this.extension=ext;
		this.autoLoad=autoLoad;
	}

	@Override
	public final void onAdLoaded() {
		Log.d("[admobex]","int received");
		extension.onInterstitialLoaded(autoLoad);
		Log.d("[admobex]","post onreceive");
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		Log.d("[admobex]","int failed");
		extension.onInterstitialFailedToLoad(autoLoad, errorCode);		
		Log.d("[admobex]","post fail");
	}

	@Override
	public final void onAdOpened() {
		extension.onInterstitialOpened(autoLoad);
	}

	@Override
	public final void onAdClosed() {
		extension.onInterstitialClosed(autoLoad);
	}

	@Override
	public final void onAdLeftApplication() {
		extension.onInterstitialLeftApplication(autoLoad);
	}
}
