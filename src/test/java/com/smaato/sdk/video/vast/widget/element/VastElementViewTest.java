/*
 * Tests VastElementView under Robolectric with an anonymous VastElementPresenter that logs each
 * callback into calls and answers isValidUrl from the validUrl flag. Each test drives the
 * WebViewClient that the view set on itself, or sends touches, or attaches and detaches the view,
 * then checks the logged order. Together they show one load until detach, loaded only on the first
 * finished page, HTTP errors and a gone render process passed to the presenter, and taps turned
 * into clicks after 100 ms on the main looper.
 */
package com.smaato.sdk.video.vast.widget.element;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VastElementViewTest {

    private final List<String> calls = new ArrayList<>();
    /**
     * The presenter's isValidUrl returns this; it is false until a test sets it.
     */
    private boolean validUrl;
    private VastElementView view;
    /**
     * Tests call this client's callbacks directly to simulate page events from the web view.
     */
    private WebViewClient client;

    @Before
    public void setUp() {
        view = new VastElementView(RuntimeEnvironment.getApplication());
        view.setPresenter(new VastElementPresenter() {
            public void attachView(VastElementView attached) {
                // Logging whether attachView received this very view makes a wrong argument show
                // up in the list.
                calls.add(attached == view ? "attach" : "attach other");
            }
            public void detachView() {
                calls.add("detach");
            }
            public void onContentStartedToLoad() {
                calls.add("started");
            }
            public void onContentLoaded() {
                calls.add("loaded");
            }
            public void onError(VastElementLoadingException exception) {
                calls.add("error " + exception.getMessage());
            }
            public void onClicked(String url) {
                calls.add("click " + url);
            }
            public boolean isValidUrl(String url) {
                return validUrl;
            }
            public void onConfigurationChanged() {
                calls.add("configuration");
            }
            public void onRenderProcessGone() {
                calls.add("gone");
            }
        });
        // The shadow exposes the client the view installed, so its callbacks can be invoked
        // without a real page.
        client = shadowOf(view).getWebViewClient();
    }

    @Test
    public void loadStartsOnceAndTheFirstFinishedPageReportsLoaded() {
        view.load("<p>one</p>");
        client.onPageFinished(view, "about:blank");
        // Neither the second onPageFinished nor the second load adds an entry: the log holds one
        // started and one loaded, and the loaded data stays the first HTML.
        client.onPageFinished(view, "about:blank");
        view.load("<p>two</p>");
        // The 404 reaches the presenter as onError, and its message is checked only by its prefix
        // below.
        client.onReceivedHttpError(view, request("https://ad.test/a"), new WebResourceResponse("text/html", "UTF-8", 404, "Not Found", null, null));
        // A null detail is accepted here, and the presenter logs gone.
        client.onRenderProcessGone(view, null);

        assertEquals("<p>one</p>", shadowOf(view).getLastLoadDataWithBaseURL().data);
        assertEquals(4, calls.size());
        assertEquals(List.of("started", "loaded"), calls.subList(0, 2));
        assertTrue(calls.get(2), calls.get(2).startsWith("error VastElementView WebViewClientHTTP HTTP Error."));
        assertEquals("gone", calls.get(3));
    }

    @Test
    public void touchesBecomeClicksAndUntouchedNavigationNeedsAValidUrl() {
        // Before any touch, with isValidUrl false, the navigation is overridden (true). Once the
        // URL is valid, the web view is allowed to load it (false). Neither case logs a click, as
        // the single entry at the next check shows.
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://ad.test/auto")));
        validUrl = true;
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://ad.test/auto")));

        tap();
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://ad.test/click")));
        // The click for the tapped navigation is logged only after the main looper has advanced
        // 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertArrayEquals(new Object[] {"click https://ad.test/click"}, calls.toArray());

        tap();
        // A tap with no navigation after it still yields a click, with a null URL. Nothing is
        // logged at 99 ms, and the click appears at 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(1, calls.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("click https://ad.test/click", "click null"), calls);
    }

    @Test
    public void attachAndDetachReachThePresenterAndDetachAllowsANewLoad() {
        // The view must be in a window for attachView and detachView to fire, hence the activity
        // and root layout.
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(view);
        view.load("<p>one</p>");
        client.onPageFinished(view, "about:blank");
        // Removing the view reaches detachView and lets the next load run again. The second
        // started entry and the last loaded data being the second HTML show this.
        root.removeView(view);
        view.load("<p>two</p>");

        assertEquals(List.of("attach", "started", "loaded", "detach", "started"), calls);
        assertEquals("<p>two</p>", shadowOf(view).getLastLoadDataWithBaseURL().data);
    }

    private void tap() {
        // Both events share the current uptime and point, making a zero-length tap that goes
        // through the view's own touch dispatch.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    private static WebResourceRequest request(String url) {
        // A main-frame GET with no gesture flag; only the URL differs between calls.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }
            public boolean isForMainFrame() {
                return true;
            }
            public boolean isRedirect() {
                return false;
            }
            public boolean hasGesture() {
                return false;
            }
            public String getMethod() {
                return "GET";
            }
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
