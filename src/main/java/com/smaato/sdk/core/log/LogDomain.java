/*
 * Enumerates the log domains; OPEN_MEASUREMENT is the only one.
 */
package com.smaato.sdk.core.log;

public enum LogDomain {
    OPEN_MEASUREMENT
}
