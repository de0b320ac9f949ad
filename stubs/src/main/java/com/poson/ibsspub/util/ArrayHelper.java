/*
 * Stand-in for the vendor's array helper (com.poson.ibsspub), which cannot be had. See README.md.
 */
package com.poson.ibsspub.util;

public class ArrayHelper {

	public static boolean isEmpty(Object[] array) {
		return array == null || array.length == 0;
	}
}
