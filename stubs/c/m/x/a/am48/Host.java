package c.m.x.a.am48;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AIR runtime's hold on the activity and its state listeners, driven by the host. */
public final class Host {
	public static Activity activity;
	public static final List<an> listeners = new ArrayList<>();
}
