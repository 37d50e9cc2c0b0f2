/*
 * Holds two static sets for the rewarded framework: an empty set of names, and a set whose one
 * element is the RewardedInterstitialAdActivity class. The static initializer logs a marker and
 * then fills both through initFields, timed by StartTimeStats. Until that runs, or when the
 * enabled check fails, both fields hold null.
 */
package com.smaato.sdk.rewarded.framework;

import android.app.Activity;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.util.collections.Sets;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;

import java.util.Collections;
import java.util.Set;

final class RewardedActivityRegistry {

    static Set<String> emptyNames = null;

    /**
     * Read directly by other code, so a reader has to handle null here when the check below did
     * not pass.
     */
    static Set<Class<? extends Activity>> activityClasses = null;

    // The fields are only filled while the Smaato SDK is enabled.
    static {
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/rewarded/framework/a;-><clinit>()V");
        // Evaluated once, when the class is initialized; a later change in the enabled state does
        // not fill the fields unless initFields is called directly.
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato", "Lcom/smaato/sdk/rewarded/framework/a;-><clinit>()V");
            initFields();
            instance.stopMeasure("Lcom/smaato/sdk/rewarded/framework/a;-><clinit>()V");
        }
    }

    static void initFields() {
        emptyNames = Collections.emptySet();
        activityClasses = Sets.toImmutableSetOf(
                RewardedInterstitialAdActivity.class
        );
    }
}
