/*
 * Offers a shared ClassFactory whose get delegates to a static DiPlayerLayer method, forwarding
 * the DiConstructor and returning the built object. When the class loads, the static block writes
 * a log line, checks the enabled flag, and on success creates INSTANCE inside a start and stop
 * measurement.
 */
package com.smaato.sdk.video.vast.player;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiConstructorFactory7 implements ClassFactory {
    /**
     * Null whenever the enabled check fails during class loading.
     */
    public static DiConstructorFactory7 INSTANCE = null;

    // The instance is only created while the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$WblYj4Ezwq4_1aBkDuGBnFpwLFI;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$WblYj4Ezwq4_1aBkDuGBnFpwLFI;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/video/vast/player/-$$Lambda$DiPlayerLayer$WblYj4Ezwq4_1aBkDuGBnFpwLFI;-><clinit>()V");
        }
    }

    private DiConstructorFactory7() {
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Each call delegates afresh, since this class stores no result between calls.
        return DiPlayerLayer._lambda$WblYj4Ezwq4_1aBkDuGBnFpwLFI(diConstructor);
    }

    static void createInstance() {
        INSTANCE = new DiConstructorFactory7();
    }
}
