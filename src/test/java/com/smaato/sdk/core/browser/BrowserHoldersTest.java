/*
 * Checks the browser holder singletons: those taking the presenter, view or model callback each
 * make one named call on a recording proxy, the cookie holders run against the framework sync
 * manager, and the reset holder detaches and tears down a web view while accepting null.
 */
package com.smaato.sdk.core.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.sdkhost.CallRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BrowserHoldersTest {
    /**
     * Robolectric's application context, used to build the sync manager and the web view.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final CallRecorder recorder = new CallRecorder();

    @Test
    public void eachBrowserHolderMakesItsCall() {
        // One presenter proxy receives ten holder calls, so their order in the recorder follows
        // the order of these accept calls.
        BrowserPresenter presenter = recorder.of(BrowserPresenter.class);
        BrowserStartConsumer.INSTANCE.accept(presenter);
        BrowserResumeConsumer.INSTANCE.accept(presenter);
        BrowserPauseConsumer.INSTANCE.accept(presenter);
        BrowserStopConsumer.INSTANCE.accept(presenter);
        BrowserDropViewConsumer.INSTANCE.accept(presenter);
        BrowserReloadConsumer.INSTANCE.accept(presenter);
        BrowserPageNavigationBackClickedConsumer.INSTANCE.accept(presenter);
        BrowserForwardClickedConsumer.INSTANCE.accept(presenter);
        BrowserOpenExternalClickedConsumer.INSTANCE.accept(presenter);
        BrowserCopyHostnameClickedConsumer.INSTANCE.accept(presenter);
        BrowserCloseConsumer.INSTANCE.accept(recorder.of(BrowserView.class));
        BrowserRenderProcessGoneConsumer.INSTANCE.accept(recorder.of(BrowserModel.Callback.class));
        // Holder and method names differ, e.g. the forward clicked holder calls
        // onPageNavigationForwardClicked and the close holder calls closeBrowser.
        assertEquals(Arrays.asList("onStart", "onResume", "onPause", "onStop", "dropView", "onReloadClicked",
                "onPageNavigationBackClicked", "onPageNavigationForwardClicked", "onOpenExternalBrowserClicked",
                "onCopyHostnameClicked", "closeBrowser", "onRenderProcessGone"), recorder.calls);
    }

    @Test
    public void cookieHoldersRunOnTheFrameworkManager() {
        // createInstance has to run before the holders use the manager; the test only checks that
        // start, sync and stop complete without throwing.
        CookieSyncManager manager = CookieSyncManager.createInstance(context);
        CookieStartSyncConsumer.INSTANCE.accept(manager);
        CookieSyncConsumer.INSTANCE.accept(manager);
        CookieStopSyncConsumer.INSTANCE.accept(manager);
    }

    @Test
    public void resetHolderTakesTheWebViewOutAndDestroysIt() {
        WebView webView = new WebView(context);
        // Giving the web view a parent lets the test see the reset remove it.
        new FrameLayout(context).addView(webView);
        WebViewResetConsumer.INSTANCE.accept(webView);
        assertNull(webView.getParent());
        assertTrue(shadowOf(webView).wasClearHistoryCalled());
        assertTrue(shadowOf(webView).wasDestroyCalled());
        // A null web view is accepted without throwing.
        WebViewResetConsumer.INSTANCE.accept(null);
    }
}
