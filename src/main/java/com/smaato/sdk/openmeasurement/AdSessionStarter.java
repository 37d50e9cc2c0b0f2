/*
 * Adapts an OM AdSession to the Consumer interface, so code that takes a Consumer can start the
 * session. The static block builds the single INSTANCE only when DexBridge reports "com.smaato"
 * enabled, and times that creation with StartTimeStats; otherwise INSTANCE stays null. accept
 * casts its argument and passes it to startAdSession, which checks a second flag and times the
 * start call in the same way.
 */
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdSessionStarter implements Consumer {

    public static AdSessionStarter INSTANCE = null;

    // The instance is only created while the SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$UeW1rIvgKn_eYOVfT2yqI1ACP-M;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$UeW1rIvgKn_eYOVfT2yqI1ACP-M;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$UeW1rIvgKn_eYOVfT2yqI1ACP-M;-><clinit>()V");
        }
    }

    private AdSessionStarter() {
    }

    static void createInstance() {
        INSTANCE = new AdSessionStarter();
    }

    // Starts the session only while the OM library is enabled.
    public static void startAdSession(AdSession adSession) {
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/AdSession;->start()V");
        // If this flag is off, the session is never started and no timing is recorded.
        if (!DexBridge.isSDKEnabled("com.iab.omid.library")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.iab.omid.library", "Lcom/iab/omid/library/smaato/adsession/AdSession;->start()V");
        adSession.start();
        instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/AdSession;->start()V");
    }

    @Override
    public final void accept(Object adSession) {
        // An argument that is not an AdSession throws ClassCastException here.
        startAdSession((AdSession) adSession);
    }
}
