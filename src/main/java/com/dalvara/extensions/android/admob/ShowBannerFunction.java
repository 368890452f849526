/*
 * Native function that calls the extension's showBanner. Any context or arguments passed from
 * ActionScript are unused, and the result is always null.
 */
package com.dalvara.extensions.android.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

final class ShowBannerFunction implements FREFunction {
	final AdMobExtension extension;

	/** 
	 * Constructor.  
	 * 
	 * @param ext the global extension context.  
	 */
	ShowBannerFunction(AdMobExtension ext) {
		this.extension=ext;
	}
	
	@Override
	public final FREObject call(FREContext context,
			FREObject[] args) {
		extension.showBanner();
		return null;
	}
}
