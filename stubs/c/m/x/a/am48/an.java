package c.m.x.a.am48;

import android.content.res.Configuration;

/** Stand-in for the AIR runtime's activity-state callback (an obfuscated runtime name). */
public interface an {
	/** paused */
	void a();

	/** resumed */
	void b();

	void a(Configuration config);
}
