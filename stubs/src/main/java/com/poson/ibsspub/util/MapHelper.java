/*
 * Stand-in for the vendor's map helper (com.poson.ibsspub), which cannot be had. See README.md.
 */
package com.poson.ibsspub.util;

import java.util.Map;

public class MapHelper {

	public static boolean isEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}
}
