package com.dalvara.extensions.android.admob;

import android.content.res.Configuration;

import c.m.x.a.am48.an;

/** 
 * Lifecycle listener that forwards pause, resume and configuration 
 * changes to the extension. 
 */
final class LifecycleListener implements an {

	/** where to dispatch the events  */
	final AdMobExtension extension;

	/** listener object gets a reference to the extension.  */
	LifecycleListener(AdMobExtension ext) {
		this.extension=ext;
	}

	/** called when the app goes into the background.  */
	@Override
	public final void a() {
		extension.onPause();
	}

	/** called when app resumes.  */
	@Override
	public final void b() {
		extension.onResume();
	}

	/** when orientation changes */
	@Override
	public final void a(Configuration config) {
		// config must be non-null, since its orientation field is read directly.
		extension.onOrientationChanged(config.orientation);
	}
}
