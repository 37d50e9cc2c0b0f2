// Stand-in for the ad SDK's core instance: holds the application, the registry of activity
// lifecycle callbacks (registered with the application) and the test-mode switch.
package com.applovin.impl.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class j {
    private final LifecycleCallbacks lifecycleCallbacks;
    private final TestMode testMode = new TestMode();

    public j(Context context) {
        lifecycleCallbacks = new LifecycleCallbacks((Application) context.getApplicationContext());
    }

    public LifecycleCallbacks ab() {
        return lifecycleCallbacks;
    }

    public TestMode D() {
        return testMode;
    }

    public static class LifecycleCallbacks {
        private final Application application;

        LifecycleCallbacks(Application application) {
            this.application = application;
        }

        public void a(Application.ActivityLifecycleCallbacks callbacks) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }

        public void b(Application.ActivityLifecycleCallbacks callbacks) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    public static class TestMode {
        private boolean enabled;

        public void c() {
            enabled = true;
            Log.d("AppLovinSdk", "test mode on");
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
