/*
 * Checks that the wrapper timeout exception keeps its message normally, but once the SDK's toggle
 * is deactivated getMessage gives a fixed disabled notice instead of the given text.
 */
package com.smaato.sdk.video.vast.exceptions.wrapper;

import static org.junit.Assert.assertEquals;

import com.safedk.android.SafeDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrapperRequestTimeoutExceptionTest {

    @Test
    public void keepsItsMessageOnlyWhileSmaatoIsOn() throws Exception {
        assertEquals("wrapper timed out", new WrapperRequestTimeoutException("wrapper timed out").getMessage());

        // The second exception is built and read only after the toggle is turned off.
        SafeDK.getInstance().applySettings(new JSONObject("{\"deactivatedToggles\":[\"com.smaato\"]}"));
        assertEquals("SafeDK: SDK com.smaato has been disabled",
                new WrapperRequestTimeoutException("wrapper timed out").getMessage());
    }
}
