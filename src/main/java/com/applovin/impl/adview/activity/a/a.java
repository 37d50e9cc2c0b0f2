/*
 * Base for fullscreen ad layouts: it builds a black, full-size FrameLayout root on the given
 * activity and keeps the ad, activity and sdk for subclasses. Subclasses add their views to this
 * root and set it as the activity's content. The helper places a corner view at a gravity, with
 * margins from the spec.
 */
package com.applovin.impl.adview.activity.a;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.adview.l;
import com.applovin.impl.sdk.ad.g;
import com.applovin.impl.sdk.j;

abstract class a {
    final g c;
    final AppLovinFullscreenActivity b_3;
    final ViewGroup d;
    /**
     * -1 is MATCH_PARENT for width and height, and gravity 17 is CENTER (1 horizontal | 16
     * vertical).
     */
    final android.widget.FrameLayout.LayoutParams e = new android.widget.FrameLayout.LayoutParams(-1, -1, 17);
    final j a;

    a(g ad, AppLovinFullscreenActivity appLovinFullscreenActivity, j sdk) {
        this.c = ad;
        this.a = sdk;
        this.b_3 = appLovinFullscreenActivity;
        this.d = new FrameLayout(appLovinFullscreenActivity);
        // -16777216 is 0xFF000000, opaque black.
        this.d.setBackgroundColor(-16777216);
        this.d.setLayoutParams(e);
    }

    void a(com.applovin.impl.sdk.ad.g.c spec, int i, l cornerView) {
        cornerView.a(spec.a, spec.e, spec.d, i);
        // Copies the corner view's current params so its own width and height are kept while
        // margins and gravity change.
        android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(cornerView.getLayoutParams());
        // Left and right both get spec.c, top gets spec.b_3, and bottom stays 0.
        layoutParams.setMargins(spec.c, spec.b_3, spec.c, 0);
        layoutParams.gravity = i;
        if (cornerView != null) {
            this.d.addView(cornerView, layoutParams);
        }
    }
}
