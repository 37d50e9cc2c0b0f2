/*
 * Checks that the rewarded registry lists only the rewarded interstitial activity, refuses changes
 * to that set, and that the app manifest declares each listed activity.
 */
package com.smaato.sdk.rewarded.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;

import org.robolectric.RuntimeEnvironment;

import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RewardedActivityRegistryTest {

    @Test
    public void listsTheRewardedScreenUnmodifiablyAndTheManifestDeclaresIt() throws Exception {
        Set<Class<? extends Activity>> classes = RewardedActivityRegistry.activityClasses;
        assertEquals(Collections.singleton(RewardedInterstitialAdActivity.class), classes);
        // The set is read-only, so adding any class throws.
        assertThrows(UnsupportedOperationException.class, () -> classes.add(Activity.class));

        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Activity> activity : classes) {
            // getActivityInfo throws NameNotFoundException for an undeclared component, which
            // fails the test.
            app.getPackageManager().getActivityInfo(new ComponentName(app, activity), 0);
        }
    }
}
