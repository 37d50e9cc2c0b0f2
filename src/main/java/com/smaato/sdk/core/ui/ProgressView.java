/*
 * Frame layout holding one indeterminate spinner, centered at its wrapped size, with the view
 * itself given a fixed resource id for lookup.
 */
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.smaato.sdk.core.R;

public class ProgressView extends FrameLayout {

    public ProgressView(Context context) {
        super(context);
        setId(R.id.smaato_sdk_core_progress_view_id);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
