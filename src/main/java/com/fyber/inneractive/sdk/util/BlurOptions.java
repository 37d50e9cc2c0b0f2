package com.fyber.inneractive.sdk.util;

/**
 * Blur radius in pixels of the sampled image, the factor the source is scaled down by before
 * blurring, and the source's size.
 */
public class BlurOptions {
	public int radius;
	public int sampling;
	public int width;
	public int height;
}
