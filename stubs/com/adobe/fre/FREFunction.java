package com.adobe.fre;

/** Stand-in for the AIR runtime's function that AS3 calls by name. */
public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
