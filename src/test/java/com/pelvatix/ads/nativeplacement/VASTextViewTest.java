/*
 * Checks that VASTextView measures like a TextView until the com.pelvatix.ads toggle is
 * deactivated, and measures 0x0 after that.
 */
package com.pelvatix.ads.nativeplacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.safedk.android.SafeDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VASTextViewTest {

    /**
     * UNSPECIFIED in both directions lets the text take its natural size, so a positive width
     * shows the text was measured.
     */
    private VASTextView measuredText() {
        VASTextView view = new VASTextView(RuntimeEnvironment.getApplication());
        view.setText("Sponsored");
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return view;
    }

    @Test
    public void measuresLikeATextViewWhileOn() {
        assertTrue(measuredText().getMeasuredWidth() > 0);
    }

    @Test
    public void takesNoSpaceWhileOff() throws Exception {
        // With the toggle deactivated, the view must report zero in both directions even though it
        // has text.
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.pelvatix.ads\"]}"));
        VASTextView view = measuredText();
        assertEquals(0, view.getMeasuredWidth());
        assertEquals(0, view.getMeasuredHeight());
    }
}
