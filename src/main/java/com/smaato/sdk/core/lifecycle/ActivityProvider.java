/*
 * Keeps track of the resumed activity in a process-wide singleton. Resume stores the activity and
 * pause clears it. getCurrentActivity reads it, and all three run under the instance lock.
 */
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityProvider implements Application.ActivityLifecycleCallbacks {
    private static final ActivityProvider instance = new ActivityProvider();

    private Activity currentActivity;

    private ActivityProvider() {
    }

    public static ActivityProvider get() {
        return instance;
    }

    /**
     * Returns null when no activity is resumed, including before the provider is registered.
     */
    public synchronized Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        // Clearing only when the pausing activity is the stored one keeps a newer activity in
        // place: if B's resume arrives before A's pause, A's pause leaves B stored.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * The remaining lifecycle events are ignored.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
