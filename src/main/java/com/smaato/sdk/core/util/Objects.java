/*
 * Null helpers: requireNonNull returns its argument or throws a message-less NullPointerException,
 * and onNotNull calls the consumer only for a non-null value.
 */
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.Consumer;

public final class Objects {

    private Objects() {
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    /**
     * A null consumer throws NullPointerException only when the object is non-null.
     */
    public static <T> void onNotNull(T object, Consumer<T> consumer) {
        if (object != null) {
            consumer.accept(object);
        }
    }
}
