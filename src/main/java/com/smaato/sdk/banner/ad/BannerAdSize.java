/*
 * Lists the four fixed banner sizes, each named with its dimensions.
 */
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    BANNER_320x50,
    MEDIUM_RECTANGLE_300x250,
    LEADERBOARD_728x90,
    SKYSCRAPER_120x600
}
