/*
 * Holds the kinds of network technology a connection can be classed as.
 */
package com.safedk.android.analytics;

public class NetworkStateManager {

    public enum NetworkTechnologyType {
        NONE,
        WIFI,
        ETHERNET,
        MOBILE_2G,
        MOBILE_3G,
        MOBILE_4G,
        MOBILE_5G,
        UNKNOWN
    }
}
