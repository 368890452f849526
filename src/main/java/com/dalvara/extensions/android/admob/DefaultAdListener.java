/*
 * Relays each of the five overridden ad callbacks to the extension's interstitial handler for the
 * same event, always passing false as the first argument. Only the failure callback carries extra
 * data.
 */
package com.dalvara.extensions.android.admob;

import com.google.android.gms.ads.AdListener;

/** forwards ad events to the extension with auto-load off. */
 final class DefaultAdListener extends AdListener {
	final AdMobExtension extension;
	
	DefaultAdListener(AdMobExtension ext) {
		this.extension=ext;
	}

	@Override
	public final void onAdLoaded() {
		extension.onInterstitialLoaded(false);
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		// The error code is handed on exactly as received, with no mapping or filtering.
		extension.onInterstitialFailedToLoad(false,errorCode);		
	}

	@Override
	public final void onAdOpened() {
		extension.onInterstitialOpened(false);
	}

	@Override
	public final void onAdClosed() {
		extension.onInterstitialClosed(false);
	}

	@Override
	public final void onAdLeftApplication() {
		extension.onInterstitialLeftApplication(false);
	}
}
