/*
 * Declares error logging with a domain, a message and variable arguments.
 */
package com.smaato.sdk.core.log;

public interface Logger {
    void error(LogDomain domain, String message, Object... args);
}
