package com.pelvatix.ads.nativeplacement;

/**
 * A view that a native ad placement supplies and releases when the ad goes.
 */
public interface NativeComponent {
    void release();
}
