/*
 * Declares a presenter that attaches and detaches a view and receives its load, error, click, URL
 * check, configuration and render-process events. Its listener hears about rendering and
 * render-process loss.
 */
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    void attachView(VastElementView view);

    void detachView();

    void onContentStartedToLoad();

    void onContentLoaded();

    void onError(VastElementLoadingException exception);

    void onClicked(String url);

    boolean isValidUrl(String url);

    void onConfigurationChanged();

    void onRenderProcessGone();

    interface Listener {
        void onVastElementRendered();

        void onRenderProcessGone();
    }
}
