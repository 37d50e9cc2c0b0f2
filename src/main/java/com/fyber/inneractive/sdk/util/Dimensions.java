/*
 * Mutable width and height pair compared by value; equals and hashCode use only these two fields,
 * so equal pairs hash the same.
 */
package com.fyber.inneractive.sdk.util;

public class Dimensions {
	public int width;
	public int height;

	public Dimensions(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Dimensions)) {
			return false;
		}
		Dimensions dimensions = (Dimensions) other;
		return width == dimensions.width && height == dimensions.height;
	}

	@Override
	public int hashCode() {
		// For example, 2x3 gives 31*2+3 = 65.
		return 31 * width + height;
	}
}
