/*
 * Supplies a ClassFactory whose get passes the DiConstructor to a static method of DiPlayerLayer
 * and returns what that method builds. One shared instance is made in the static initializer, and
 * only when DexBridge reports the com.smaato SDK as enabled.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiPlayerLayerClassFactory implements ClassFactory {
    /**
     * Stays null if the SDK check below fails, so a reader of this field must handle null.
     */
    public static DiPlayerLayerClassFactory INSTANCE = null;

    private DiPlayerLayerClassFactory() {
    }

    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$rugJiji13ahYthEJioDL9Y3GkIc;-><clinit>()V");
        // Class initialization runs once, on first use of the class, so a disabled SDK at that
        // moment leaves INSTANCE null for the life of the class.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The timing covers only initInstance and is keyed by the same descriptor string that
            // was logged above.
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$rugJiji13ahYthEJioDL9Y3GkIc;-><clinit>()V");
            initInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$rugJiji13ahYthEJioDL9Y3GkIc;-><clinit>()V");
        }
    }

    /**
     * Calling this again replaces INSTANCE with a new object.
     */
    static void initInstance() {
        INSTANCE = new DiPlayerLayerClassFactory();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return DiPlayerLayer._lambda$rugJiji13ahYthEJioDL9Y3GkIc(diConstructor);
    }
}
