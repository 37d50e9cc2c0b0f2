/*
 * Declares closeBrowser, the one call a browser view must support.
 */
package com.smaato.sdk.core.browser;

public interface BrowserView {
    void closeBrowser();
}
