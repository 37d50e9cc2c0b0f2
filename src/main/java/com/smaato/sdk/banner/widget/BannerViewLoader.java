/*
 * Declares a single no-argument process call for a banner view loader.
 */
package com.smaato.sdk.banner.widget;

public interface BannerViewLoader {
    void process();
}
