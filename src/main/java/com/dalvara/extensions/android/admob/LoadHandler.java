package com.dalvara.extensions.android.admob;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/** Handler that loads a new interstitial ad when it receives a message. */
final class LoadHandler extends Handler {
	/** the extension */
	final AdMobExtension extension;

	LoadHandler(AdMobExtension ext) {
		this.extension = ext;
	}

	/**
	 * The message content is never read. Any message starts a load.
	 */
	@Override
	public final void handleMessage(Message message) {
		Log.d("[admobex]","in handler load");
		// Requires interstitialAd to be already created, as InterstitialLoader does.
		extension.interstitialAd.loadAd(extension.createAdRequest());
		Log.d("[admobex]","post handler load");
	}
}
