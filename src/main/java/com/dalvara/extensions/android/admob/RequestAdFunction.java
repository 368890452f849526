/*
 * Native function that asks the extension to request an ad through requestAd. Arguments from
 * ActionScript are ignored, and the call returns null.
 */
package com.dalvara.extensions.android.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

final class RequestAdFunction implements FREFunction {
	final AdMobExtension extension;

	/** 
	 * Constructor.  
	 * 
	 * @param ext the global extension context.  
	 */
	RequestAdFunction(AdMobExtension ext) {
		this.extension=ext;		
	}

	@Override
	public final FREObject call(FREContext context,
			FREObject[] args) {
		extension.requestAd();
		return null;
	}
}
