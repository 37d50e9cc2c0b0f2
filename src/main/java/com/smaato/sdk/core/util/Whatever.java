/*
 * Single-value enum whose only constant is INSTANCE.
 */
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
