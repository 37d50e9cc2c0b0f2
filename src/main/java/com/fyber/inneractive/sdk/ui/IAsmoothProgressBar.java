/*
 * ProgressBar subclass that XML layouts can inflate, because it has the Context and AttributeSet
 * constructor that inflation calls.
 */
package com.fyber.inneractive.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class IAsmoothProgressBar extends ProgressBar {
	public IAsmoothProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
