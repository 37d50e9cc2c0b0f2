/*
 * Main-thread helpers that compare the calling thread's Looper with the main Looper.
 */
package com.smaato.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

public final class Threads {

    private Threads() {
    }

    public static boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, so it counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void ensureMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    public static Handler newUiHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * On the main thread the runnable runs at once, before runOnUi returns; from another thread it
     * is posted through a new Handler and runs later.
     */
    public static void runOnUi(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            newUiHandler().post(runnable);
        }
    }
}
