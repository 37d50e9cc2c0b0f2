/*
 * Holds only a callback type, told when the render process is gone.
 */
package com.smaato.sdk.core.browser;

public interface BrowserModel {

    interface Callback {
        void onRenderProcessGone();
    }
}
