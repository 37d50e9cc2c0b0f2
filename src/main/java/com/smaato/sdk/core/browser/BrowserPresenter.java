/*
 * Declares the lifecycle calls a browser presenter handles, its view drop, and the reload, back,
 * forward, open-externally and copy-hostname actions.
 */
package com.smaato.sdk.core.browser;

public interface BrowserPresenter {
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void dropView();

    void onReloadClicked();

    void onPageNavigationBackClicked();

    void onPageNavigationForwardClicked();

    void onOpenExternalBrowserClicked();

    void onCopyHostnameClicked();
}
