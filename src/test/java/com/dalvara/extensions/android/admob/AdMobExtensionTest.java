/*
 * Robolectric tests that drive AdMobExtension through ExampleHost the way AIR would. start builds
 * an activity and a context, and call runs an AS3 function or a lifecycle event by name. The stubs
 * then record status events, banner requests and pause state for the assertions. After each test,
 * dispose must leave Host.listeners empty, which shows that createContext's listener is
 * unregistered.
 */
package com.dalvara.extensions.android.admob;

import static com.dalvara.extensions.android.admob.ExampleHost.banners;
import static com.dalvara.extensions.android.admob.ExampleHost.call;
import static com.dalvara.extensions.android.admob.ExampleHost.start;
import static org.junit.Assert.*;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import c.m.x.a.am48.Host;

@RunWith(RobolectricTestRunner.class)
public class AdMobExtensionTest {
	AdMobExtension context;

	@After
	public void dispose() {
		context.dispose();
		assertEquals(List.of(), Host.listeners);
	}

	@Test
	public void startAnswersEachNameAndSendsTheSystemAdId() throws Exception {
		context = start("unit", false);
		assertEquals(Set.of("requestAd", "pauseAd", "showBanner", "removeBanner", "showInterstitial"),
				context.getFunctions().keySet());
		// The stub returns one Info object per process, so the id seen here matches what the
		// background thread read; start waits until this event has arrived.
		assertEquals(List.of("SYSTEM_AD_ID_LOADED " + AdvertisingIdClient.getAdvertisingIdInfo(null).getId()),
				context.events);
	}

	@Test
	public void bannerShowsOnceAtTheBottomAndGoes() throws Exception {
		context = start("unit", false);
		// Removing a banner before any has been shown is harmless.
		call(context, "removeBanner");
		call(context, "showBanner");
		call(context, "showBanner");
		assertEquals(1, banners());
		// A non-null request shows that loadAd ran on the new view.
		assertNotNull(context.adView.request);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) context.adView.getLayoutParams()).gravity);
		call(context, "removeBanner");
		assertEquals(0, banners());
		call(context, "showBanner");
		assertEquals(1, banners());
	}

	@Test
	public void bannerPausesResumesAndReloadsOnRotation() throws Exception {
		context = start("unit", false);
		call(context, "showBanner");
		call(context, "pauseAd");
		assertTrue(context.adView.paused);
		// "resume" and "pause" are not function names; call passes them to the registered
		// listeners.
		call(context, "resume");
		assertFalse(context.adView.paused);
		call(context, "pause");
		assertTrue(context.adView.paused);
		AdRequest before = context.adView.request;
		call(context, "rotate");
		// createAdRequest builds a new object each time, so a reload after rotation gives a
		// different instance.
		assertNotSame(before, context.adView.request);
	}

	@Test
	public void interstitialAutoLoadsTheNextIntoTheSameView() throws Exception {
		context = start("unit", true);
		context.events.clear();
		call(context, "requestAd");
		InterstitialAd view = context.interstitialAd;
		call(context, "showInterstitial");
		// Index 0 is the loaded event from requestAd, 1 and 2 are opened and closed from show, and
		// 3 is the auto-load's loaded event.
		assertEquals("INTERSTITIAL_LOADED ", context.events.get(3));
		assertSame(view, context.interstitialAd);
	}

	@Test
	public void interstitialFailsForAnEmptyUnitAndShowsOnlyWhenLoaded() throws Exception {
		// An empty unit id makes the stub fail with code 1, so the following showInterstitial
		// shows nothing.
		context = start("", false);
		context.events.clear();
		call(context, "requestAd");
		call(context, "showInterstitial");
		InterstitialAd view = context.interstitialAd;
		// This takes effect without a restart because settings() re-reads the same meta-data
		// Bundle; the new unit id produces a new InterstitialAd.
		ExampleHost.settings.putString("admob_interstitial_ad_unit_id", "other");
		call(context, "requestAd");
		assertNotSame(view, context.interstitialAd);
		call(context, "showInterstitial");
		// Only the failure from the first request appears before the second request's load, open
		// and close; there is no auto-load here, so nothing follows the close.
		assertEquals(List.of("INTERSTITIAL_FAILED_TO_LOAD 1", "INTERSTITIAL_LOADED ", "INTERSTITIAL_OPENED ",
				"INTERSTITIAL_CLOSED "), context.events);
	}
}
