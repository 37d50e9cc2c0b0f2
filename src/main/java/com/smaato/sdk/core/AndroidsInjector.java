/*
 * Fills @Inject fields of a view by reflection. inject walks the class chain from the view's
 * runtime class up to, but not including, View. It sets each annotated field to a new instance
 * made with the field type's no-argument constructor.
 */
package com.smaato.sdk.core;

import android.view.View;

import com.smaato.sdk.core.util.diinjection.Inject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class AndroidsInjector {

    private AndroidsInjector() {
    }

    public static void inject(View view) {
        // The loop stops at View, so fields of View and its framework superclasses are never
        // scanned, and a plain View gets nothing injected.
        for (Class<?> type = view.getClass(); type != View.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class)) {
                    continue;
                }
                try {
                    // setAccessible lets private constructors work; an interface, an abstract type
                    // or a type with no no-argument constructor fails and becomes an
                    // IllegalStateException naming the field.
                    Constructor<?> constructor = field.getType().getDeclaredConstructor();
                    constructor.setAccessible(true);
                    field.setAccessible(true);
                    field.set(view, constructor.newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot inject " + field, e);
                }
            }
        }
    }
}
