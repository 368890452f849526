/*
 * Native function the AIR runtime invokes to pause the ad. It ignores the context and arguments,
 * delegates to the extension's pauseAd, and returns null.
 */
package com.dalvara.extensions.android.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

final class PauseAdFunction implements FREFunction {
	final AdMobExtension extension;

	/** 
	 * Constructor.  
	 * 
	 * @param ext the global extension context.  
	 */
	PauseAdFunction(AdMobExtension ext) {
		this.extension=ext;			
	}

	@Override
	public final FREObject call(FREContext context,
			FREObject[] args) {
		extension.pauseAd();
		return null;
	}
}
