/*
 * Wraps a content view in a black-backed container that sizes itself from whatever computeSize
 * writes, then re-measures the content view at that size once the layout pass ends. Each public
 * entry point checks DexBridge.isSDKEnabled. When the check passes, it brackets the matching Impl
 * method with StartTimeStats start and stop calls; when it fails, it falls back to the plain
 * superclass behaviour or does nothing. The Impl methods hold the real work, so subclasses can
 * override them and keep the timing wrapper. The dimensions field is shared between each measure
 * pass and the runnable it posts.
 */
package com.fyber.inneractive.sdk.ad.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.fyber.inneractive.sdk.util.Dimensions;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public abstract class BaseMeasuredView extends BaseContainerView {
	/**
	 * Called after the superclass focus handling; it stays null unless it was set while the SDK
	 * check passed.
	 */
	private OnWindowFocusChangedListener windowFocusListener;
	/**
	 * Reused by every measure pass as computeSize's output; it starts at 0 by 0, which
	 * onMeasureImpl treats as no computed size.
	 */
	private final Dimensions dimensions = new Dimensions(0, 0);
	public View		contentView;

	public BaseMeasuredView(Context context, View contentView) {
		// The measurement is started inside the private constructor and stopped here after it
		// returns, so the timed span covers the whole construction.
		this(context, contentView, StartTimeStats.getInstance());
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/b;-><init>(Landroid/content/Context;Landroid/view/View;)V");
		StartTimeStats.getInstance().stopMeasure("Lcom/fyber/inneractive/sdk/j/f/b;-><init>(Landroid/content/Context;Landroid/view/View;)V");
	}

	private BaseMeasuredView(Context context, View contentView, StartTimeStats stats) {
		super(context);
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/b;-><init>(Landroid/content/Context;Landroid/view/View;)V");
		// When the check fails, the constructor returns early, leaving contentView null and the
		// background colour unset.
		if (!DexBridge.startMeasureIfSDKEnabled("com.inneractive|Lcom/fyber/inneractive/sdk/j/f/b;-><init>(Landroid/content/Context;Landroid/view/View;)V")) {
			return;
		}
		this.contentView = contentView;
		setBackgroundColor(Color.BLACK);
	}

	@Override
	public final void destroy() {
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/b;->a()V");
		// The disabled path bypasses destroyImpl, so a subclass override of it does not run.
		if (!DexBridge.isSDKEnabled("com.inneractive")) {
			super.destroy();
			return;
		}
		StartTimeStats instance = StartTimeStats.getInstance();
		instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/b;->a()V");
		destroyImpl();
		instance.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/b;->a()V");
	}

	public void destroyImpl() {
		super.destroy();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/b;->onMeasure(II)V");
		if (!DexBridge.isSDKEnabled("com.inneractive")) {
			super.onMeasure(widthSpec, heightSpec);
			// When disabled, the superclass still runs its measure logic, but the view is then
			// forced to zero size and takes no space in layout.
			setMeasuredDimension(0, 0);
			return;
		}
		StartTimeStats instance = StartTimeStats.getInstance();
		instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/b;->onMeasure(II)V");
		onMeasureImpl(widthSpec, heightSpec);
		instance.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/b;->onMeasure(II)V");
	}

	protected void onMeasureImpl(int widthSpec, int heightSpec) {
		// Only the sizes are read and the modes are ignored, so an AT_MOST or UNSPECIFIED spec
		// counts simply as its size value.
		int width = MeasureSpec.getSize(widthSpec);
		int height = MeasureSpec.getSize(heightSpec);
		
		computeSize(dimensions, width, height);

		// Re-measure the content view at the computed size after this pass
		post(new Runnable() {
			@Override
			public final void run() {
				contentView.measure(MeasureSpec.makeMeasureSpec(dimensions.width, MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(dimensions.height, MeasureSpec.EXACTLY));
				contentView.invalidate();
			}
		});

		// Both sides must be non-zero to replace the parent's specs. For example, 320 by 50
		// becomes EXACTLY 320 and EXACTLY 50, while 320 by 0 leaves both original specs untouched.
		if (dimensions.width != 0 && dimensions.height != 0) {
			widthSpec = MeasureSpec.makeMeasureSpec(dimensions.width, MeasureSpec.EXACTLY);
			heightSpec = MeasureSpec.makeMeasureSpec(dimensions.height, MeasureSpec.EXACTLY);
		}

		super.onMeasure(widthSpec, heightSpec);
	}

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/b;->onWindowFocusChanged(Z)V");
        if (!DexBridge.isSDKEnabled("com.inneractive")) {
            super.onWindowFocusChanged(hasWindowFocus);
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/j/f/b;->onWindowFocusChanged(Z)V");
        onWindowFocusChangedImpl(hasWindowFocus);
        instance.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/b;->onWindowFocusChanged(Z)V");
    }

    public void onWindowFocusChangedImpl(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Read once into a local, so the null check and the call use the same listener.
        OnWindowFocusChangedListener listener = windowFocusListener;
        if (listener != null) {
            listener.onWindowFocusChanged();
        }
    }

    public void setOnWindowFocusChangedListenerImpl(OnWindowFocusChangedListener listener) {
        this.windowFocusListener = listener;
    }

    public void setOnWindowFocusChangedListener(OnWindowFocusChangedListener listener) {
        Logger.d("Inneractive|SafeDK: Execution> Lcom/fyber/inneractive/sdk/j/f/b;->setOnWindowFocusChangedListener(Lcom/fyber/inneractive/sdk/j/f/a$a;)V");
        // When disabled, the listener is dropped rather than stored, so focus changes will not
        // reach it even if the check later passes.
        if (!DexBridge.isSDKEnabled("com.inneractive")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.inneractive",
                "Lcom/fyber/inneractive/sdk/j/f/b;->setOnWindowFocusChangedListener(Lcom/fyber/inneractive/sdk/j/f/a$a;)V");
        setOnWindowFocusChangedListenerImpl(listener);
        instance.stopMeasure("Lcom/fyber/inneractive/sdk/j/f/b;->setOnWindowFocusChangedListener(Lcom/fyber/inneractive/sdk/j/f/a$a;)V");
    }
}
