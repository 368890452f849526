package com.dalvara.extensions.android.admob;

/**
 * SystemAdIdNotifier - sends an event to the AS3 runtime with the System Ad ID.
 * 
 */
final class SystemAdIdNotifier implements Runnable {

	/**
	 * the admobex event dispatcher.
	 */
	final AdMobExtension extension;

	/**
	 * create the object
	 * 
	 * @param ext
	 *            the event dispatcher.
	 */
	SystemAdIdNotifier(AdMobExtension ext) {
		this.extension = ext;
	}

	@Override
	public final void run() {

		// The static ID is read when run executes, not at construction, so the event carries the
		// current value.
		extension.dispatchStatusEventAsync("SYSTEM_AD_ID_LOADED",
				AdMobExtension.systemAdId);

	}
}
