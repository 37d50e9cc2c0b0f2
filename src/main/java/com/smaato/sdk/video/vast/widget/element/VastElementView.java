/*
 * Hosts one HTML element of a VAST ad in a WebView and turns WebView and view events into calls on
 * a VastElementPresenter. load hands the HTML to loadHtmlIfReady, which tells the presenter that
 * loading started and then calls loadHtml. The WebView client callback reports finished pages,
 * errors, render-process loss and navigations back through onContentLoaded, onContentLoadingError
 * and onWebViewClicked. Clicks come from two sources that share the touched flag and
 * pendingClickRunnable. A touch starts a 100 ms timer; a navigation before it fires is reported
 * with its url, otherwise the timer reports a click with a null url. The contentLoaded flag,
 * cleared on detach, blocks repeat loads and repeat loaded events.
 */
package com.smaato.sdk.video.vast.widget.element;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.webview.BaseWebView;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core.webview.WebViewClientCallbackAdapter;

/**
 * WebView that shows one HTML element of a VAST ad with a transparent background and no
 * scrollbars. It forwards load start, content loaded, error, click and lifecycle events to its
 * presenter.
 * Each public or lifecycle method logs, checks DexBridge.isSDKEnabled("com.smaato"), and does its
 * work in the matching Internal method between startMeasure and stopMeasure.
 */
public class VastElementView extends BaseWebView {

    /**
     * Used only to post and cancel the click timeout; shouldOverrideUrlLoading can cancel the
     * runnable only because it calls removeCallbacks on this same handler.
     */
    private Handler handler = Threads.newUiHandler();

    /**
     * Null until setPresenter runs. Each forward checks it with Objects.onNotNull or a null test,
     * except the static notify helpers and attachPresenterInternal, which receive an already
     * checked presenter.
     */
    private VastElementPresenter presenter;
    /**
     * Built in setupWebViewInternal and handed to webViewClient; stays null when the constructor
     * skips setup.
     */
    private BaseWebViewClient.WebViewClientCallback webViewClientCallback;
    /**
     * Created with the view but installed as the WebView client only by setupWebViewInternal.
     */
    private BaseWebViewClient webViewClient = new BaseWebViewClient();

    /**
     * touched is true from a touch until a navigation is reported as the click. contentLoaded is
     * true from the first finished page until the next detach.
     */
    private boolean touched = false, contentLoaded;
    /**
     * Non-null while a click timeout is posted. A second touch inside the window posts nothing
     * new, so taps at 0 ms and 30 ms give one timeout at 100 ms.
     */
    private Runnable pendingClickRunnable;

    public VastElementView(Context context) {
        // The argument expression runs before the private constructor, so the log comes first;
        // stopMeasure afterwards closes the timing started by startMeasureIfSDKEnabled there.
        this(context, logConstructorCall("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;-><init>(Landroid/content/Context;)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;-><init>(Landroid/content/Context;)V");
    }

    public VastElementView(Context context, AttributeSet set) {
        // Same pattern as the one-argument constructor, keeping the AttributeSet for inflation
        // from XML.
        this(context, set, logConstructorCall("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    /**
     * The StartTimeStats argument only carries the logConstructorCall result. When
     * startMeasureIfSDKEnabled returns false, setup is skipped: no client, no touch listener, no
     * transparent background and JavaScript is not enabled.
     */
    private VastElementView(Context context, AttributeSet set, StartTimeStats stats) {
        super(context, set);
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
        if (!DexBridge.startMeasureIfSDKEnabled("com.smaato|Lcom/smaato/sdk/video/vast/widget/element/VastElementView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V")) {
            return;
        }
        this.setupWebView();
    }

    /**
     * Same as the constructor above but without an AttributeSet; setup is skipped the same way
     * when the check fails.
     */
    private VastElementView(Context context, StartTimeStats stats) {
        super(context);
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;-><init>(Landroid/content/Context;)V");
        if (!DexBridge.startMeasureIfSDKEnabled("com.smaato|Lcom/smaato/sdk/video/vast/widget/element/VastElementView;-><init>(Landroid/content/Context;)V")) {
            return;
        }
        this.setupWebView();
    }

    // Logs the constructor call before delegating, as statements cannot precede this(...)
    private static StartTimeStats logConstructorCall(String message) {
        Logger.d(message);
        return StartTimeStats.getInstance();
    }

    private void setupWebView() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a()V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a()V");
        setupWebViewInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a()V");
    }

    private void setupWebViewInternal() {

        // Scrollbars and zoom are switched off before the client and touch listener are installed.
        disableScrollbars();

        // Ad HTML may rely on scripts, so JavaScript is switched on for this WebView.
        getSettings().setJavaScriptEnabled(true);

        // Adapter subclass that overrides only the callbacks this view reacts to; every other
        // callback keeps the adapter behavior.
        webViewClientCallback = new WebViewClientCallbackAdapter() {

            @Override
            public final void onPageFinishedLoading(String url) {
                // May fire more than once per load; onContentLoadedInternal lets only the first
                // one reach the presenter.
                VastElementView.this.onContentLoaded();
            }

            @Override
            public final void onGeneralError(int errorCode, String description, String url) {
                // %s turns the int code into its decimal text, so code 7 with description d and
                // url u gives "code: 7; description: d; url: u".
                VastElementView.this.onContentLoadingError(
                        String.format("VastElementView WebViewClientHTTP General Error. code: %s; description: %s; url: %s",
                                errorCode, description, url)
                );
            }

            @Override
            public final void onHttpError(WebResourceRequest request, WebResourceResponse errorResponse) {
                // The request and response objects enter the message through their toString()
                // output.
                VastElementView.this.onContentLoadingError(
                        String.format("VastElementView WebViewClientHTTP HTTP Error. Request: %s; Error Response: %s",
                                request, errorResponse)
                );
            }

            @Override
            public final boolean shouldOverrideUrlLoading(String url) {
                // A recent touch turns this navigation into the click. The timeout is cancelled
                // first so the presenter hears of the click once, with this url rather than null.
                if (VastElementView.this.touched) {
                    if (pendingClickRunnable != null) {
                        VastElementView.this.handler.removeCallbacks(pendingClickRunnable);
                        pendingClickRunnable = null;
                    }
                    VastElementView.this.onWebViewClicked(url);
                    VastElementView.this.touched = false;
                    // Returning true stops the WebView from loading the url itself; the presenter
                    // receives it through onClicked instead.
                    return true;
                } else {
                    // Without a touch, the WebView may load the url in place only when a presenter
                    // exists and isValidUrl accepts it; no presenter or an invalid url gives true,
                    // which blocks the load.
                    return presenter == null || !presenter.isValidUrl(url);
                }
            }

            @Override
            public final void onRenderProcessGone() {
                // Forwarded only when a presenter is set; with none, the event is dropped.
                Objects.onNotNull(presenter, VastElementPresenter::onRenderProcessGone);
            }
        };

        // The client forwards WebView events to webViewClientCallback; installing the client makes
        // those events reach this view.
        webViewClient.setWebViewClientCallback(webViewClientCallback);
        setWebViewClient(webViewClient);

        // Make transparent
        setBackgroundColor(Color.TRANSPARENT);

        // onViewTouched runs when ClickTouchListener calls clickListener, which arms the click
        // timeout.
        setOnTouchListener(new ClickTouchListener(clickListener));
    }

    public void setPresenter(VastElementPresenter presenter) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->setPresenter(Lcom/smaato/sdk/video/vast/widget/element/VastElementPresenter;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->setPresenter(Lcom/smaato/sdk/video/vast/widget/element/VastElementPresenter;)V");
        setPresenterInternal(presenter);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->setPresenter(Lcom/smaato/sdk/video/vast/widget/element/VastElementPresenter;)V");
    }

    public void setPresenterInternal(VastElementPresenter presenter) {
        // Only stores the reference. Attaching happens in onAttachedToWindow, so a presenter set
        // while the view is already attached is not attached here.
        this.presenter = presenter;
    }

    public void load(final String html) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->load(Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->load(Ljava/lang/String;)V");
        loadInternal(html);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->load(Ljava/lang/String;)V");
    }

    public void loadInternal(final String html) {
        // The contentLoaded check and the load both run inside the lambda given to
        // Threads.runOnUi, so the flag is read when that lambda runs, not when load is called.
        Threads.runOnUi(() -> loadHtmlIfReady(html));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DexBridge.isSDKEnabled("com.smaato");
        // DetectTouchUtils sees each touch event before normal dispatch; the returned value comes
        // from super.
        DetectTouchUtils.webViewOnTouch(this, event);
        return super.dispatchTouchEvent(event);
    }

    public void setSize(int width, int height) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->setSize(II)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->setSize(II)V");
        setSizeInternal(width, height);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->setSize(II)V");
    }

    public void setSizeInternal(int width, int height) {
        // The new size is applied inside Threads.runOnUi, not in the caller.
        Threads.runOnUi(() -> setLayoutSize(width, height));
    }

    private void setLayoutSize(int width, int height) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(II)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(II)V");
        setLayoutSizeInternal(width, height);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(II)V");
    }

    private void setLayoutSizeInternal(int width, int height) {
        // Requires existing layout params: getLayoutParams returns null until the view has a
        // parent or params set, and the field writes below would then throw.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        // The params object is set again so the view requests a new layout with the changed size.
        setLayoutParams(params);
    }

    @Override
    protected void onDetachedFromWindow() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onDetachedFromWindow()V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            // While disabled only the platform handling runs, so the presenter is not detached and
            // contentLoaded keeps its value.
            super.onDetachedFromWindow();
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onDetachedFromWindow()V");
        handleDetachedFromWindowInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onDetachedFromWindow()V");
    }

    /**
     * super runs even when no presenter is set. Clearing contentLoaded lets a later load() call
     * onContentStartedToLoad again, load the HTML again and report onContentLoaded again after the
     * view is attached again.
     */
    protected void handleDetachedFromWindowInternal() {
        // The platform detach runs first, then the presenter is released.
        super.onDetachedFromWindow();

        // The presenter reference stays set, so a later attach gives the same presenter this view
        // again.
        Objects.onNotNull(presenter, VastElementPresenter::detachView);
        contentLoaded = false;
    }

    @Override
    protected void onAttachedToWindow() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onAttachedToWindow()V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            // While disabled the presenter is not attached.
            super.onAttachedToWindow();
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onAttachedToWindow()V");
        onAttachedToWindowInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onAttachedToWindow()V");
    }

    protected void onAttachedToWindowInternal() {
        super.onAttachedToWindow();

        // Attaching only on window attach ties the presenter to the time the view is on screen.
        Objects.onNotNull(presenter, presenter -> attachPresenter(presenter));
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onConfigurationChanged(Landroid/content/res/Configuration;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            super.onConfigurationChanged(newConfig);
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onConfigurationChanged(Landroid/content/res/Configuration;)V");
        onConfigurationChangedInternal(newConfig);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onConfigurationChanged(Landroid/content/res/Configuration;)V");
    }

    protected void onConfigurationChangedInternal(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The platform handles the new configuration before the presenter is told.
        Objects.onNotNull(presenter, VastElementPresenter::onConfigurationChanged);
    }

    protected void onWebViewClicked(final String url) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onWebViewClicked(Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onWebViewClicked(Ljava/lang/String;)V");
        onWebViewClickedInternal(url);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onWebViewClicked(Ljava/lang/String;)V");
    }

    protected void onWebViewClickedInternal(final String url) {
        // url is the navigation url from shouldOverrideUrlLoading or null from the click timeout.
        Objects.onNotNull(presenter, presenter -> notifyClick(url, presenter));
    }

    protected void onContentLoaded() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onContentLoaded()V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onContentLoaded()V");
        onContentLoadedInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onContentLoaded()V");
    }

    /**
     * onPageFinishedLoading may fire more than once for one load. The flag lets onContentLoaded
     * reach the presenter only once until the next detach resets it.
     */
    protected void onContentLoadedInternal() {
        // If no presenter is set yet, the flag is still set, so a presenter added later does not
        // get this event until a detach clears it.
        if (!contentLoaded) {
            contentLoaded = true;
            Objects.onNotNull(presenter, VastElementPresenter::onContentLoaded);
        }
    }

    protected void onContentLoadingError(final String errorMsg) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onContentLoadingError(Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onContentLoadingError(Ljava/lang/String;)V");
        onContentLoadingErrorInternal(errorMsg);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->onContentLoadingError(Ljava/lang/String;)V");
    }

    protected void onContentLoadingErrorInternal(final String errorMsg) {
        Objects.onNotNull(presenter, presenter -> notifyError(errorMsg, presenter));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            // onMeasure must call setMeasuredDimension; 0 by 0 leaves the view without size while
            // disabled.
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Field initializer, so it runs before the constructor body and exists when
     * setupWebViewInternal passes it to ClickTouchListener.
     */
    private View.OnClickListener clickListener = v -> onViewTouched(v);

    private void onViewTouched(View v) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(Landroid/view/View;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(Landroid/view/View;)V");
        onViewTouchedInternal(v);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(Landroid/view/View;)V");
    }

    private void onViewTouchedInternal(View v) {
        // Marks that the next navigation counts as a click; shouldOverrideUrlLoading clears it
        // when it reports one.
        touched = true;
        if (pendingClickRunnable == null) {
            pendingClickRunnable = () -> VastElementView.this.onClickTimeout();
            // Example: touch at 0 ms posts the runnable for 100 ms. A navigation at 40 ms removes
            // it and reports that url; with no navigation the runnable runs at 100 ms and reports
            // null.
            handler.postDelayed(pendingClickRunnable, 100);
        }
    }

    private void attachPresenter(VastElementPresenter presenter) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(Lcom/smaato/sdk/video/vast/widget/element/VastElementPresenter;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(Lcom/smaato/sdk/video/vast/widget/element/VastElementPresenter;)V");
        attachPresenterInternal(presenter);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(Lcom/smaato/sdk/video/vast/widget/element/VastElementPresenter;)V");
    }

    private void attachPresenterInternal(VastElementPresenter presenter) {
        // The presenter receives this view, the outer instance rather than any lambda.
        presenter.attachView(VastElementView.this);
    }

    private void loadHtmlIfReady(String html) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(Ljava/lang/String;)V");
        loadHtmlIfReadyInternal(html);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(Ljava/lang/String;)V");
    }

    /**
     * Once content has loaded, further load calls are ignored until detach. onContentStartedToLoad
     * is sent before loadHtml so the presenter hears of the start before any finished or error
     * callback.
     */
    private void loadHtmlIfReadyInternal(String html) {
        // After a load has finished, later calls do nothing until onDetachedFromWindow clears the
        // flag; a load still in progress does not block a new one.
        if (!contentLoaded) {
            Objects.onNotNull(presenter, VastElementPresenter::onContentStartedToLoad);
            loadHtml(html);
        }
    }

    /**
     * The errorMessage is the text built in onGeneralError or onHttpError. It is wrapped in a
     * VastElementLoadingException for the presenter.
     */
    private static void notifyError(String errorMessage, VastElementPresenter presenter) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(Ljava/lang/String;Lcom/smaato/sdk/video/vast/widget/element/VastElementPresenter;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(Ljava/lang/String;Lcom/smaato/sdk/video/vast/widget/element/VastElementPresenter;)V");
        notifyErrorInternal(errorMessage, presenter);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->a(Ljava/lang/String;Lcom/smaato/sdk/video/vast/widget/element/VastElementPresenter;)V");
    }

    private static void notifyErrorInternal(String errorMessage, VastElementPresenter presenter) {
        // Errors reach the presenter as a VastElementLoadingException carrying the message text.
        presenter.onError(new VastElementLoadingException(errorMessage));
    }

    private void disableScrollbars() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->b()V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->b()V");
        disableScrollbarsInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->b()V");
    }

    private void disableScrollbarsInternal() {

        // Both scrollbars are disabled, and the overlay flags too, so no scrollbar is drawn over
        // the content.
        setHorizontalScrollBarEnabled(false);
        setHorizontalScrollbarOverlay(false);
        setVerticalScrollBarEnabled(false);
        setVerticalScrollbarOverlay(false);
        // Zoom is turned off so the element keeps the scale of its HTML.
        getSettings().setSupportZoom(false);
        // SCROLLBARS_INSIDE_OVERLAY places any scrollbar inside the padding over the content,
        // taking no layout space.
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    /**
     * The url is the clicked url, or null when the click timed out without a navigation.
     */
    private static void notifyClick(String url, VastElementPresenter presenter) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->b(Ljava/lang/String;Lcom/smaato/sdk/video/vast/widget/element/VastElementPresenter;)V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato",
                "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->b(Ljava/lang/String;Lcom/smaato/sdk/video/vast/widget/element/VastElementPresenter;)V");
        notifyClickInternal(url, presenter);
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->b(Ljava/lang/String;Lcom/smaato/sdk/video/vast/widget/element/VastElementPresenter;)V");
    }

    private static void notifyClickInternal(String url, VastElementPresenter presenter) {
        // url may be null when the click came from the timeout rather than a navigation.
        presenter.onClicked(url);
    }

    private void onClickTimeout() {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->c()V");
        if (!DexBridge.isSDKEnabled("com.smaato")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->c()V");
        onClickTimeoutInternal();
        instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/VastElementView;->c()V");
    }

    private void onClickTimeoutInternal() {
        // No navigation followed the touch within 100 ms, so the click is reported with a null
        // url. Clearing pendingClickRunnable afterwards lets the next touch post a new timeout.
        onWebViewClicked(null);
        pendingClickRunnable = null;
    }
}
