/*
 * Single-method mapping from one value to a result.
 */
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T t);
}
