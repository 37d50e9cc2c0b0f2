/*
 * Checked exception carrying a message about a VAST element load failure.
 */
package com.smaato.sdk.video.vast.widget.element;

public class VastElementLoadingException extends Exception {

    public VastElementLoadingException(String message) {
        super(message);
    }
}
