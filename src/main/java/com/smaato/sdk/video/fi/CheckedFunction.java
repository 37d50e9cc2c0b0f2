/*
 * Function whose apply may throw any checked exception.
 */
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T t) throws Exception;
}
