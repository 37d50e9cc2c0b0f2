/*
 * Declares newValue, for pushing one value of type T.
 */
package com.smaato.sdk.core.util.notifier;

public interface ChangeSender<T> {
    void newValue(T value);
}
