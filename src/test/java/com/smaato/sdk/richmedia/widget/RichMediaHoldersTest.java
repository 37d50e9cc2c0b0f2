/*
 * Checks that rich media holder singletons each make one call, three on a web view callback proxy
 * and one on a close click listener proxy, and that the destroy holder destroys a real rich media
 * web view.
 */
package com.smaato.sdk.richmedia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;

import com.sdkhost.CallRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RichMediaHoldersTest {
    private final CallRecorder recorder = new CallRecorder();

    @Test
    public void eachHolderMakesItsCall() {
        RichMediaWebView.Callback callback = recorder.of(RichMediaWebView.Callback.class);
        WebViewLoadedConsumer.INSTANCE.accept(callback);
        // Holder and method names differ: the render process gone holder calls
        // onRenderProcessGone.
        WebViewRenderProcessGoneConsumer.INSTANCE.accept(callback);
        WebViewClickedConsumer.INSTANCE.accept(callback);
        CloseClickConsumer.INSTANCE.accept(recorder.of(ClosableView.OnCloseClickListener.class));
        assertEquals(Arrays.asList("onWebViewLoaded", "onRenderProcessGone", "onWebViewClicked", "onCloseClick"), recorder.calls);

        RichMediaWebView webView = new RichMediaWebView(RuntimeEnvironment.getApplication());
        WebViewDestroyConsumer.INSTANCE.accept(webView);
        // Robolectric's shadow records whether destroy ran.
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
