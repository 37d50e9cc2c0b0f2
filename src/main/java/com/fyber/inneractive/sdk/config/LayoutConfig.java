/*
 * Holds an optional padding; getPadding returns null when none was given.
 */
package com.fyber.inneractive.sdk.config;

public class LayoutConfig {
	private final Integer padding;

	public LayoutConfig(Integer padding) {
		this.padding = padding;
	}

	public Integer getPadding() {
		return padding;
	}
}
