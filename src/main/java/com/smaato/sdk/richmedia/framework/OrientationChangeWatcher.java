/*
 * Holds only a listener type notified on orientation change.
 */
package com.smaato.sdk.richmedia.framework;

public interface OrientationChangeWatcher {

    interface Listener {
        void onOrientationChange();
    }
}
