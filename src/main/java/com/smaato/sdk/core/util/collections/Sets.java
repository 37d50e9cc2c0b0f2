/*
 * Builds a read-only set that keeps first-seen order and drops duplicates; any attempt to modify
 * it throws UnsupportedOperationException.
 */
package com.smaato.sdk.core.util.collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Sets {

    private Sets() {
    }

    @SafeVarargs
    public static <T> Set<T> toImmutableSetOf(T... items) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(items)));
    }
}
