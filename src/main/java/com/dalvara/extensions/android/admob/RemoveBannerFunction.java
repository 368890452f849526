/*
 * Native function bound to the extension's removeBanner. It ignores both the runtime context and
 * any ActionScript arguments, and always returns null to the caller.
 */
package com.dalvara.extensions.android.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

final class RemoveBannerFunction implements FREFunction {
	final AdMobExtension extension;

	/** 
	 * Constructor.  
	 * 
	 * @param ext the global extension context.  
	 */
	RemoveBannerFunction(AdMobExtension ext) {
		this.extension=ext;
	}

	@Override
	public final FREObject call(FREContext context,
			FREObject[] args) {
		extension.removeBanner();
		return null;
	}
}
