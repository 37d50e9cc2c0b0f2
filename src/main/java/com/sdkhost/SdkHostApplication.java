package com.sdkhost;

import android.app.Application;

import com.safedk.android.SafeDK;
import com.smaato.sdk.core.lifecycle.ActivityProvider;

/**
 * The app's start: starts the SafeDK runtime and hands the application context to the parts
 * that read it.
 */
public class SdkHostApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SafeDK.start(this);
        registerActivityLifecycleCallbacks(ActivityProvider.get());
    }
}
