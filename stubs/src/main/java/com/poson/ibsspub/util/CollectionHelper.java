/*
 * Stand-in for the vendor's collection helper (com.poson.ibsspub), which cannot be had. See
 * README.md.
 */
package com.poson.ibsspub.util;

import java.util.Collection;
import java.util.List;

public class CollectionHelper {

	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	public static boolean isNotEmpty(Collection<?> collection) {
		return !isEmpty(collection);
	}

	/**
	 * The first element, or null for a null or empty list.
	 */
	public static Object getFirst(List<?> list) {
		return isEmpty(list) ? null : list.get(0);
	}
}
