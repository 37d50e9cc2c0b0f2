/*
 * Consumer of OMID VideoEvents that sends a resume event through the static callResume. The static
 * initializer builds the single instance only when DexBridge reports the com.smaato SDK as
 * enabled, and times that with StartTimeStats. callResume runs a second gate for the
 * com.iab.omid.library SDK. When that SDK is enabled, it wraps videoEvents.resume() in
 * startMeasure and stopMeasure. accept and any direct caller of callResume go through the same
 * check.
 */
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoEventsResumeConsumer implements Consumer<VideoEvents> {

    /**
     * Set only by createInstance. It is null whenever the com.smaato check in the static block
     * failed.
     */
    public static VideoEventsResumeConsumer INSTANCE = null;

    private VideoEventsResumeConsumer() {
    }

    // INSTANCE stays null while the SDK is disabled
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/openmeasurement/-$$Lambda$9OCyTWa1GGhPQwoWo0_ATgzpsqo;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/openmeasurement/-$$Lambda$9OCyTWa1GGhPQwoWo0_ATgzpsqo;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/openmeasurement/-$$Lambda$9OCyTWa1GGhPQwoWo0_ATgzpsqo;-><clinit>()V");
        }
    }

    static void createInstance() {
        INSTANCE = new VideoEventsResumeConsumer();
    }

    // Skips the call when the OMID library is disabled
    public static void callResume(VideoEvents videoEvents) {
        // The log line is written before the enable check, so every call is logged, including
        // calls that return early.
        Logger.d("OpenMeasurement|SafeDK: Call> Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->resume()V");
        if (!DexBridge.isSDKEnabled("com.iab.omid.library")) {
            return;
        }
        // Reached only when the OMID library is enabled. While it is disabled, a null videoEvents
        // is never dereferenced.
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.iab.omid.library",
                "Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->resume()V");
        // Once the check has passed, a null videoEvents throws NullPointerException here, and
        // stopMeasure is then not reached.
        videoEvents.resume();
        instance.stopMeasure("Lcom/iab/omid/library/smaato/adsession/video/VideoEvents;->resume()V");
    }


    @Override
    public final void accept(VideoEvents videoEvents) {
        // Delegates to callResume, so the Consumer path gets the same enable check and timing as a
        // direct call.
        callResume(videoEvents);
    }

}
