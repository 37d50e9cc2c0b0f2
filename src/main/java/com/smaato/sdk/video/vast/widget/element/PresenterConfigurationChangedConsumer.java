/*
 * Provides a stateless Consumer that tells a VastElementPresenter its configuration changed by
 * calling onConfigurationChanged. The single instance is made in the static initializer, after a
 * log line, and only while DexBridge reports the SDK enabled, with its creation timed by
 * StartTimeStats.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterConfigurationChangedConsumer implements Consumer {
    /**
     * Null until initInstance runs, which happens only on the enabled path of the static block.
     */
    public static PresenterConfigurationChangedConsumer INSTANCE = null;

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$3Byxabq5gXMIvgW7YAGdm8FLRAk;-><clinit>()V");
        // The instance is only created while the SDK is enabled
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$3Byxabq5gXMIvgW7YAGdm8FLRAk;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/widget/element/-$$Lambda$3Byxabq5gXMIvgW7YAGdm8FLRAk;-><clinit>()V");
        }
    }

    private PresenterConfigurationChangedConsumer() {
    }

    static void initInstance() {
        INSTANCE = new PresenterConfigurationChangedConsumer();
    }

    /**
     * The argument must be a VastElementPresenter; the cast fails otherwise.
     */
    @Override
    public final void accept(Object presenter) {
        ((VastElementPresenter) presenter).onConfigurationChanged();
    }
}
