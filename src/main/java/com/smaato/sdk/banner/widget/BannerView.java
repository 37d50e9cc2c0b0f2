/*
 * Declares four banner events to post: load, impression, click, expiry.
 */
package com.smaato.sdk.banner.widget;

public interface BannerView {
    void postAdLoaded();

    void postAdImpression();

    void postAdClicked();

    void postAdTtlExpired();
}
