/*
 * Reads a Reference; both a null reference and a cleared referent give null.
 */
package com.fyber.inneractive.sdk.util;

import java.lang.ref.Reference;

public class ReferenceUtils {
	public static <T> T get(Reference<T> reference) {
		return reference == null ? null : reference.get();
	}
}
