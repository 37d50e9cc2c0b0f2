/*
 * Immutable holder of the UnitConfig from which BaseContainerView reads the display type.
 */
package com.fyber.inneractive.sdk.config;

public class AdContent {
	private final UnitConfig unitConfig;

	public AdContent(UnitConfig unitConfig) {
		this.unitConfig = unitConfig;
	}

	public UnitConfig getUnitConfig() {
		return unitConfig;
	}
}
