package com.adobe.fre;

/** Stand-in for the AIR runtime's extension initializer, which AIR instantiates. */
public interface FREExtension {
	void initialize();

	FREContext createContext(String type);

	void dispose();
}
