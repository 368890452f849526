package com.adobe.fre;

/** Stand-in for the AIR runtime's AS3 value. */
public class FREObject {
}
