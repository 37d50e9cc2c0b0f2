/*
 * Adapts a static handler on AdLoader to the SDK's Consumer interface as one shared, stateless
 * object, built at class initialization, whose accept hands each value to
 * AdLoader._lambda$q_WHNxFdsXZCXCKD3DOn1MNUses.
 */
package com.smaato.sdk.core.ad;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdLoaderTaskRequestConsumer implements Consumer {
    /**
     * Stays null when the enabled check in the static block fails; it is also public and not
     * final, so code reading it must cope with null.
     */
    public static AdLoaderTaskRequestConsumer INSTANCE;

    // The shared instance is only created, under SafeDK timing, when the Smaato SDK is enabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/core/ad/-$$Lambda$AdLoader$q-WHNxFdsXZCXCKD3DOn1MNUses;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.smaato", "Lcom/smaato/sdk/core/ad/-$$Lambda$AdLoader$q-WHNxFdsXZCXCKD3DOn1MNUses;-><clinit>()V");
            safedk_AdLoaderTaskRequestConsumer_clinit_3b8b6e8957530583a42a395b2bac6f29();
            startTimeStats.stopMeasure("Lcom/smaato/sdk/core/ad/-$$Lambda$AdLoader$q-WHNxFdsXZCXCKD3DOn1MNUses;-><clinit>()V");
        }
    }

    private AdLoaderTaskRequestConsumer() {
    }

    static void safedk_AdLoaderTaskRequestConsumer_clinit_3b8b6e8957530583a42a395b2bac6f29() {
        INSTANCE = new AdLoaderTaskRequestConsumer();
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not an AdLoader.TaskRequestHolder fails this cast with
        // ClassCastException; a null argument passes the cast and is forwarded as is.
        AdLoader._lambda$q_WHNxFdsXZCXCKD3DOn1MNUses((AdLoader.TaskRequestHolder) obj);
    }
}
