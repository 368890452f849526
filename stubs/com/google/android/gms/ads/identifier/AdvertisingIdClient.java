package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.util.UUID;

/** Stand-in for Google Play services' advertising id client: one random id for the life of the process. */
public final class AdvertisingIdClient {
	static final Info INFO = new Info();

	/**
	 * Ignores the context and never throws, unlike the library.
	 */
	public static Info getAdvertisingIdInfo(Context context) {
		return INFO;
	}

	public static final class Info {
		final String id = UUID.randomUUID().toString();

		public String getId() {
			return id;
		}
	}
}
