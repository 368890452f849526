/*
 * A Robolectric harness standing in for AIR. start gives a fresh activity the test's meta-data,
 * then runs initialize and createContext and waits for the first event. call drives a lifecycle
 * callback or an AS3 function, then drains the main looper so posted work finishes before the
 * caller checks state. run replays the -Dcalls names and prints the events and the banner count
 * after each one.
 */
package com.dalvara.extensions.android.admob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.adobe.fre.FREExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import c.m.x.a.am48.Host;
import c.m.x.a.am48.an;

/** The example host: AIR's part, then the AS3 names (or pause, resume, rotate) in -Dcalls. */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

	/** the app's meta-data */
	static Bundle settings;

	/** an activity with the app's meta-data, and the context that AIR gets from the initializer. */
	static AdMobExtension start(String interstitialUnit, boolean autoLoad) throws Exception {
		Host.activity = Robolectric.buildActivity(Activity.class).setup().get();
		settings = new Bundle();
		// The package's metaData is this very Bundle, so puts made later, even after start, are
		// seen by settings().
		shadowOf(Host.activity.getPackageManager()).getInternalMutablePackageInfo(
				Host.activity.getPackageName()).applicationInfo.metaData = settings;
		settings.putString("admob_banner_ad_unit_id", "banner-unit");
		settings.putString("admob_interstitial_ad_unit_id", interstitialUnit);
		settings.putBoolean("admob_interstitial_auto_load", autoLoad);
		FREExtension extension = new AdMobExtension();
		extension.initialize();
		AdMobExtension context = (AdMobExtension) extension.createContext("");
		// Waits at most 500 × 10 ms = 5 s for the advertising id event, idling the main looper
		// each time so the runOnUiThread notifier can run; on timeout it returns with events
		// empty.
		for (int i = 0; i < 500 && context.events.isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return context;
	}

	static void call(AdMobExtension context, String name) {
		Configuration landscape = new Configuration();
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Lifecycle names reach every registered listener; other names match no case and do
		// nothing here.
		for (an listener : Host.listeners) {
			switch (name) {
			case "pause": listener.a(); break;
			case "resume": listener.b(); break;
			case "rotate": listener.a(landscape); break;
			}
		}
		// Names such as "start" or "rotate" match no function, so only the looper is drained.
		if (context.getFunctions().containsKey(name)) {
			context.getFunctions().get(name).call(context, null);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** the views on the content view, where only a banner goes. */
	static int banners() {
		// Counts every child of the content view, not only AdViews.
		return ((ViewGroup) Host.activity.findViewById(android.R.id.content)).getChildCount();
	}

	@Test
	public void run() throws Exception {
		AdMobExtension context = start("interstitial-unit", false);
		// "start" is put first so the start-up events are printed; an empty property splits to
		// just ["start"].
		for (String name : ("start " + System.getProperty("calls", "")).split(" +")) {
			call(context, name);
			System.out.println(name + ": " + context.events + ", banners on screen: " + banners());
			context.events.clear();
		}
		context.dispose();
	}
}
