/*
 * Checks one AppLovinVideoView. setVideoSize must pass the size to its surface holder and request
 * a layout. After SafeDK deactivates com.applovin, a measure pass must yield zero width and
 * height.
 */
package com.applovin.impl.adview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.SurfaceHolder;
import android.view.View.MeasureSpec;

import com.applovin.impl.sdk.j;
import com.safedk.android.SafeDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class AppLovinVideoViewTest {

    @Test
    public void setVideoSizeFixesTheSurfaceAndAsksForLayoutAndOffItMeasuresZero() throws Exception {
        int[] fixed = new int[2];
        // A dynamic proxy implements SurfaceHolder, records only the setFixedSize arguments and
        // returns null from every method; getHolder is overridden to return it.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setFixedSize")) {
                        fixed[0] = (int) args[0];
                        fixed[1] = (int) args[1];
                    }
                    return null;
                });
        Application app = RuntimeEnvironment.getApplication();
        AppLovinVideoView view = new AppLovinVideoView(app, new j(app)) {
            @Override
            public SurfaceHolder getHolder() {
                return holder;
            }
        };
        int width = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY);
        // Measuring and laying out at 100 by 50 first clears any pending layout request, so the
        // later isLayoutRequested check shows setVideoSize made a new one.
        view.measure(width, height);
        view.layout(0, 0, 100, 50);
        assertFalse(view.isLayoutRequested());

        view.setVideoSize(640, 360);
        assertArrayEquals(new int[]{640, 360}, fixed);
        assertTrue(view.isLayoutRequested());

        // After the toggle, the same exact 100 by 50 specs give 0 by 0, so measurement follows the
        // setting.
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.applovin\"]}"));
        view.measure(width, height);
        assertEquals(0, view.getMeasuredWidth());
        assertEquals(0, view.getMeasuredHeight());
    }
}
