package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads' interstitial: a shown ad opens and closes at once. */
public final class InterstitialAd {
	final Handler main = new Handler(Looper.getMainLooper());
	String adUnitId;
	AdListener listener;
	boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void loadAd(AdRequest request) {
		main.post(() -> {
			// Any non-empty unit id loads here without a network call; the library asks the ad
			// server.
			loaded = adUnitId != null && !adUnitId.isEmpty();
			if (loaded) listener.onAdLoaded();
			else listener.onAdFailedToLoad(1); // invalid request
		});
	}

	public void show() {
		loaded = false;
		main.post(() -> {
			listener.onAdOpened();
			listener.onAdClosed();
		});
	}
}
