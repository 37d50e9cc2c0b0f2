/*
 * Immutable holder of a unit's UnitDisplayType. BaseContainerView.setAdContent copies it into the
 * container's displayType field.
 */
package com.fyber.inneractive.sdk.config;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;

public class UnitConfig {
	private final UnitDisplayType unitDisplayType;

	public UnitConfig(UnitDisplayType unitDisplayType) {
		this.unitDisplayType = unitDisplayType;
	}

	public UnitDisplayType getUnitDisplayType() {
		return unitDisplayType;
	}
}
