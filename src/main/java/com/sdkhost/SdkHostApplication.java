/*
 * Sets up process-wide state when the app starts. SafeDK is started first. Then the application is
 * handed to each singleton that currently has an instance. Last, the shared ActivityProvider is
 * registered so it hears about activity lifecycle events.
 */
package com.sdkhost;

import android.app.Application;

import com.iab.omid.library.smaato.sessions.AppContextHolder;
import com.iab.omid.library.smaato.sessions.ScreenStateMonitor;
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
        // Each instance is checked for null before use, so a singleton with no instance is skipped
        // instead of throwing.
        if (AppContextHolder.getInstance() != null) {
            AppContextHolder.getInstance().setContext(this);
        }
        if (ScreenStateMonitor.getInstance() != null) {
            ScreenStateMonitor.getInstance().setContext(this);
        }
        if (com.iab.omid.library.adcolony.b.d.a() != null) {
            com.iab.omid.library.adcolony.b.d.a().a(this);
        }
        if (com.iab.omid.library.adcolony.b.b.a() != null) {
            com.iab.omid.library.adcolony.b.b.a().a(this);
        }
        // Registration happens in Application.onCreate, which runs before any activity of the
        // process is created, so the provider sees every resume and pause.
        registerActivityLifecycleCallbacks(ActivityProvider.get());
    }
}
