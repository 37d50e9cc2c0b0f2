/*
 * Lays out a non-video fullscreen ad: the ad view goes in first, an optional corner view is pinned
 * over it at the top, and the root is set as the activity's content.
 */
package com.applovin.impl.adview.activity.a;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.adview.l;
import com.applovin.impl.sdk.ad.g;
import com.applovin.impl.sdk.j;

public class b extends a {
    public b(g ad, AppLovinFullscreenActivity appLovinFullscreenActivity, j sdk) {
        super(ad, appLovinFullscreenActivity, sdk);
    }

    public void a(l cornerView, AppLovinAdView appLovinAdView) {
        if (appLovinAdView != null) {
            this.d.addView(appLovinAdView);
        }
        int i = 3;
        if (cornerView != null) {
            // Top-left or top-right corner
            if (!this.c.aa()) {
                i = 5;
            }
            // Gravity 3 is LEFT, 5 is RIGHT and 48 is TOP, so the corner view sits top-left (51)
            // or top-right (53).
            int i2 = (i | 48);
            a(this.c.W(), i2, cornerView);
        }
        // Called after every child is added, so the activity shows the finished root.
        this.b_3.setContentView(this.d);
    }
}
