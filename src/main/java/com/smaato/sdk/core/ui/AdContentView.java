/*
 * Frame layout base for ad content; each subclass decides how to show or hide the progress
 * indicator.
 */
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdContentView extends FrameLayout {

    protected AdContentView(Context context) {
        super(context);
    }

    public abstract void showProgressIndicator(boolean show);
}
