/*
 * Builds a checked exception for a timed-out wrapper request, wrapping its construction in logging
 * and timing calls. The public constructor delegates with two helper results, logging first and
 * then choosing the message, which is the caller's text only when DexBridge reports the SDK
 * enabled. After the superclass is built, it stops the timing measure for the same signature.
 */
package com.smaato.sdk.video.vast.exceptions.wrapper;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class WrapperRequestTimeoutException extends Exception {

    public WrapperRequestTimeoutException(String detailMessage) {
        this(logConstructorCall("Lcom/smaato/sdk/video/vast/exceptions/wrapper/WrapperRequestTimeoutException;-><init>(Ljava/lang/String;)V"), logAndCheckEnabled(detailMessage));
        // Runs only after super returns, using the signature string that the enabled check was
        // given without its com.smaato| prefix.
        StartTimeStats.getInstance().stopMeasure("Lcom/smaato/sdk/video/vast/exceptions/wrapper/WrapperRequestTimeoutException;-><init>(Ljava/lang/String;)V");
    }

    // The stats argument only ensures the call is logged before the message is chosen.
    private WrapperRequestTimeoutException(StartTimeStats stats, String detailMessage) {
        super(detailMessage);
    }

    private static StartTimeStats logConstructorCall(String signature) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> " + signature);
        return StartTimeStats.getInstance();
    }

    private static String logAndCheckEnabled(String detailMessage) {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> " + "Lcom/smaato/sdk/video/vast/exceptions/wrapper/WrapperRequestTimeoutException;-><init>(Ljava/lang/String;)V");
        if (DexBridge.startMeasureIfSDKEnabled("com.smaato|Lcom/smaato/sdk/video/vast/exceptions/wrapper/WrapperRequestTimeoutException;-><init>(Ljava/lang/String;)V")) {
            return detailMessage;
        }
        // With the SDK disabled, the caller's text is dropped and getMessage returns this fixed
        // notice instead.
        return "SafeDK: SDK com.smaato has been disabled";
    }
}
