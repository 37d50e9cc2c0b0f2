/*
 * Lays out a video fullscreen ad on the shared root and sets it as the activity's content. The
 * video view and a hidden ad view fill the root. Then come an optional corner view, a
 * settings-sized image view, an overlay and a bottom progress bar. Views are drawn in the order
 * added, so later ones sit on top. The second method later shows a given view and adds the corner
 * view, picking its side from aa() instead of ab().
 */
package com.applovin.impl.adview.activity.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.adview.AppLovinVideoViewV2;
import com.applovin.impl.adview.l;
import com.applovin.impl.sdk.ad.g;
import com.applovin.impl.sdk.j;
import com.applovin.sdk.AppLovinSdkUtils;

public class c extends a {
    public c(g ad, AppLovinFullscreenActivity appLovinFullscreenActivity, j sdk) {
        super(ad, appLovinFullscreenActivity, sdk);
    }

    public void a(ImageView imageView, l cornerView, com.applovin.impl.adview.a overlayView, ProgressBar progressBar, AppLovinVideoViewV2 appLovinVideoViewV2, AppLovinAdView appLovinAdView) {
        FrameLayout.LayoutParams layoutParams3 = this.e;
        // The same full-size centered params object e serves the video view, the ad view and the
        // overlay.
        appLovinVideoViewV2.setLayoutParams(layoutParams3);
        this.d.addView(appLovinVideoViewV2);
        appLovinAdView.setLayoutParams(layoutParams3);
        this.d.addView(appLovinAdView);
        // 4 is INVISIBLE: the ad view keeps its place in the layout but is not drawn yet.
        appLovinAdView.setVisibility(4);
        int i2 = 3;
        if (cornerView != null) {
            // Top-left or top-right corner
            if (!this.c.ab()) {
                i2 = 5;
            }
            a(this.c.W(), i2 | 48, cornerView);
        }
        if (imageView != null) {
            // A square side from setting cR in dp, converted to pixels. Gravity comes from cT, and
            // a margin of cS dp applies on every side.
            int dpToPx = AppLovinSdkUtils.dpToPx(this.b_3, this.a.a(com.applovin.impl.sdk.b.b.cR).intValue());
            FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(dpToPx, dpToPx, this.a.a(com.applovin.impl.sdk.b.b.cT).intValue());
            int dpToPx2 = AppLovinSdkUtils.dpToPx(this.b_3, this.a.a(com.applovin.impl.sdk.b.b.cS).intValue());
            layoutParams4.setMargins(dpToPx2, dpToPx2, dpToPx2, dpToPx2);
            this.d.addView(imageView, layoutParams4);
        }
        if (overlayView != null) {
            this.d.addView(overlayView, layoutParams3);
        }
        if (progressBar != null) {
            // Full width, 20 pixels high, gravity 80 (BOTTOM). The bottom margin from cX is used
            // as raw pixels, with no dp conversion.
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, 20, 80);
            layoutParams2.setMargins(0, 0, 0, this.a.a(com.applovin.impl.sdk.b.b.cX).intValue());
            this.d.addView(progressBar, layoutParams2);
        }
        this.b_3.setContentView(this.d);
    }

    public void a(l cornerView, View view) {
        int i = 3;
        // 0 is VISIBLE.
        view.setVisibility(0);
        com.applovin.impl.sdk.utils.b.a(this.d, view);
        if (cornerView != null) {
            if (!this.c.aa()) {
                i = 5;
            }
            // The corner view is added after the shown view, so it draws above it.
            a(this.c.W(), i | 48, cornerView);
        }
    }
}
