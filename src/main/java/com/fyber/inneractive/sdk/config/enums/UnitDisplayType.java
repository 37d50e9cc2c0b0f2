/*
 * Display kinds of an ad unit; each BaseContainerView keeps one.
 */
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
	DEFAULT,
	SQUARE,
	LANDSCAPE,
	MRECT
}
