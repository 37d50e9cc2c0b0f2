/*
 * Adapts one static DiPlayerLayer method to the ClassFactory interface: get passes the
 * DiConstructor straight through and returns what that method builds. The one shared object is
 * kept in INSTANCE, which the static initializer fills through createInstance only when DexBridge
 * reports the package enabled.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class _$$Lambda$DiPlayerLayer$loEEaw7lvqFFid5XyGiySXTB_3A implements ClassFactory {
    /**
     * Stays null when the enabled check fails, so any reader of this field must handle a missing
     * factory.
     */
    public static _$$Lambda$DiPlayerLayer$loEEaw7lvqFFid5XyGiySXTB_3A INSTANCE = null;

    // The instance is only created while the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$loEEaw7lvqFFid5XyGiySXTB-3A;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            // The start and stop calls wrap only createInstance, so just the construction of the
            // object is timed.
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$loEEaw7lvqFFid5XyGiySXTB-3A;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$loEEaw7lvqFFid5XyGiySXTB-3A;-><clinit>()V");
        }
    }

    private _$$Lambda$DiPlayerLayer$loEEaw7lvqFFid5XyGiySXTB_3A() {
    }

    /**
     * Each call replaces INSTANCE with a new object; the static initializer makes the one call
     * shown here.
     */
    static void createInstance() {
        INSTANCE = new _$$Lambda$DiPlayerLayer$loEEaw7lvqFFid5XyGiySXTB_3A();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return DiPlayerLayer._lambda$loEEaw7lvqFFid5XyGiySXTB_3A(diConstructor);
    }
}
