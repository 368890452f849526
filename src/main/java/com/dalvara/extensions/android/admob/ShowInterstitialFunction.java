/*
 * Native function that triggers the extension's showInterstitial. It reads neither the context nor
 * the arguments, and it hands null back to the runtime.
 */
package com.dalvara.extensions.android.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

final class ShowInterstitialFunction implements FREFunction {
	final AdMobExtension extension;

	/** 
	 * Constructor.
	 * 
	 * @param ext the global extension context.  
	 */
	ShowInterstitialFunction(AdMobExtension ext) {
		this.extension=ext;
		
	}
	@Override
	public final FREObject call(FREContext context,
			FREObject[] args) {
		extension.showInterstitial();

		return null;
	}
}
