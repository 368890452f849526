package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import c.m.x.a.am48.Host;

/** Stand-in for the AIR runtime's extension context: status events queue up for AS3 in events. */
public abstract class FREContext {
	public final List<String> events = new ArrayList<>();

	public Activity getActivity() {
		return Host.activity;
	}

	/**
	 * Here it only appends to events; AIR dispatches a StatusEvent to ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		events.add(code + " " + level);
	}

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();
}
