/*
 * Immutable holder of an ad's LayoutConfig, which BaseContainerView stores with the content.
 */
package com.fyber.inneractive.sdk.config;

public class AdConfig {
	private final LayoutConfig layoutConfig;

	public AdConfig(LayoutConfig layoutConfig) {
		this.layoutConfig = layoutConfig;
	}

	public LayoutConfig getLayoutConfig() {
		return layoutConfig;
	}
}
