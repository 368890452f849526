package com.dalvara.extensions.android.admob;

import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;

/** InterstitialLoader is a runnable that creates the view if needed and requests an ad. */
final class InterstitialLoader implements Runnable {

	/** where to for events */
	final AdMobExtension extension;

	/** ad unit to display */
	final String adUnitId;

	/** auto-load? */
	final boolean autoLoad;

	/**
	 * create the interstitial loader.
	 * 
	 * @param ext
	 *            the extension
	 * @param theAdUnitId
	 *            the ad unit id
	 * @param autoLoad
	 *            whether to auto-load
	 */
	InterstitialLoader(AdMobExtension ext, String theAdUnitId, boolean autoLoad) {
		this.extension = ext;
		this.adUnitId = theAdUnitId;
		this.autoLoad = autoLoad;
	}

	@Override
	public final void run() {

	
		// An existing view is tied to its old unit ID, so a different ID drops the view. With no
		// prior ID, any existing view is reused.
		if (extension.interstitialAdUnitId != null
				&& !extension.interstitialAdUnitId.equals(adUnitId)) {
			Log.d("[admobex]","New interstitial ad unit requires new view.");
			extension.interstitialAd = null;
			extension.clearInterstitial();
		}

		// The flag is set before the view is made, so its listener gets this request's value.
		extension.interstitialAutoLoad = autoLoad;

		if (extension.interstitialAd == null) {
			Log.d("[admobex]","loading an interstitial, no prior view in memory");
			extension.interstitialAd = new InterstitialAd(extension.getActivity());
			extension.interstitialAd.setAdUnitId(adUnitId);
			// The stored ID is compared on the next run to decide whether the view can be reused.
			extension.interstitialAdUnitId = adUnitId;
			extension.interstitialAd.setAdListener(extension
					.getInterstitialListener());
		} else {
			Log.d("[admobex]",
					"Loading an interstitial; reusing previous view.");
		}

		// request a new ad.
		Log.d("[admobex]","Load interstitial " + adUnitId + ", auto=" + autoLoad);
		Log.d("[admobex]","Start interstitial new request...");
		// loadAd returns at once. The result arrives later through the ad listener.
		extension.interstitialAd.loadAd(extension.createAdRequest());

		Log.d("[admobex]","wait interstitial request...");
	}
}
