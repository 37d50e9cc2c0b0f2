/*
 * Declares release, the one call every ad presenter must provide.
 */
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    void release();
}
