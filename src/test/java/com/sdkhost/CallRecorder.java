package com.sdkhost;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes objects of an interface that record the names of the methods called on them.
 */
public class CallRecorder {
    public final List<String> calls = new ArrayList<>();

    /**
     * Every call on the proxy is recorded, equals, hashCode and toString included, and returns
     * null, so a method that returns a primitive throws.
     */
    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
    }
}
