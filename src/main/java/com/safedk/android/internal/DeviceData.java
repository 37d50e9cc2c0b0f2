package com.safedk.android.internal;

/**
 * What SafeDK knows of this device from its configuration.
 */
public class DeviceData {
    private final String audience;

    public DeviceData(String audience) {
        this.audience = audience;
    }

    public String getAudience() {
        return audience;
    }
}
