/*
 * Base layout for ad containers. The constructor fixes maxWidth from the screen, and setAdContent
 * must run before displayType, adContent or adConfig are read, because all three stay null until
 * then. Subclasses report readiness and compute their own size.
 */
package com.fyber.inneractive.sdk.ad.layout;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.fyber.inneractive.sdk.config.AdConfig;
import com.fyber.inneractive.sdk.config.AdContent;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.util.Dimensions;

/**
 * Container of an ad's views: holds the ad's configuration, its display type and the listener
 * told of clicks, and lets each subclass compute its own size.
 */
public abstract class BaseContainerView extends RelativeLayout {
	protected int maxWidth;
	protected UnitDisplayType displayType;
	protected AdConfig adConfig;
	protected AdContent adContent;
	protected ViewListener viewListener;

	public BaseContainerView(Context context) {
		super(context);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Takes the shorter screen side, so the value is the same in portrait and landscape; for
		// example, 1080x2340 gives 1080.
		this.maxWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Ignores the char and behaves exactly like the one-argument constructor.
	 */
	public BaseContainerView(Context context, char unused) {
		this(context);
	}

	public void setAdContent(AdContent adContent, AdConfig adConfig) {
		this.adContent = adContent;
		this.adConfig = adConfig;
		// adContent and its unit config must be non-null, or this throws NullPointerException.
		this.displayType = adContent.getUnitConfig().getUnitDisplayType();
	}

	public void setViewListener(ViewListener viewListener) {
		this.viewListener = viewListener;
	}

	public void destroy() {
		// Drops the listener, so clicks after destroy reach no one and the container stops
		// referencing it.
		this.viewListener = null;
	}

	public abstract boolean isReady();

	/**
	 * Dimensions has public mutable fields, so an implementation can write its result into the
	 * object it is passed.
	 */
	protected abstract void computeSize(Dimensions dimensions, int width, int height);

	public interface ViewListener {
		void onViewClicked(int id);
	}

	public interface OnWindowFocusChangedListener {
		void onWindowFocusChanged();
	}
}
