/*
 * Checks the banner ad type strategy's value behaviour: the parameter list it builds from the two
 * ids and the optional size, its equality and hash code, and its refusal of null ids.
 */
package com.smaato.sdk.banner.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.smaato.sdk.banner.ad.BannerAdSize;

import org.junit.Test;

import java.util.Arrays;

public class BannerAdTypeStrategyTest {

    @Test
    public void paramsAreTheIdsPlusTheSizeOrdinal() {
        // With a null size the list holds only the two ids, and no third entry stands in for the
        // missing size.
        assertEquals(Arrays.asList("pub", "space"), new BannerAdTypeStrategy("pub", "space", null).getParams());
        // A given size adds its enum ordinal as the third element, not the size object itself.
        assertEquals(Arrays.asList("pub", "space", BannerAdSize.LEADERBOARD_728x90.ordinal()),
                new BannerAdTypeStrategy("pub", "space", BannerAdSize.LEADERBOARD_728x90).getParams());
    }

    @Test
    public void strategiesAreEqualExactlyWhenIdsAndSizeMatch() {
        BannerAdTypeStrategy strategy = new BannerAdTypeStrategy("pub", "space", BannerAdSize.BANNER_320x50);
        BannerAdTypeStrategy same = new BannerAdTypeStrategy("pub", "space", BannerAdSize.BANNER_320x50);
        assertEquals(strategy, same);
        assertEquals(strategy.hashCode(), same.hashCode());
        // Each of these four checks changes just one field, so equality depends on all three, and
        // a null size is unequal to any set size.
        assertNotEquals(strategy, new BannerAdTypeStrategy("pub", "space", BannerAdSize.LEADERBOARD_728x90));
        assertNotEquals(strategy, new BannerAdTypeStrategy("pub", "space", null));
        assertNotEquals(strategy, new BannerAdTypeStrategy("pub", "other", BannerAdSize.BANNER_320x50));
        assertNotEquals(strategy, new BannerAdTypeStrategy("other", "space", BannerAdSize.BANNER_320x50));
    }

    @Test
    public void aNullIdIsRefused() {
        // Either id being null throws at construction, while a null size is allowed.
        assertThrows(NullPointerException.class, () -> new BannerAdTypeStrategy(null, "space", null));
        assertThrows(NullPointerException.class, () -> new BannerAdTypeStrategy("pub", null, null));
    }
}
