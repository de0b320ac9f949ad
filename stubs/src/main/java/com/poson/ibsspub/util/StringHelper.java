/*
 * Stand-in for the vendor's string helper (com.poson.ibsspub), which cannot be had; hands the
 * work to commons-lang. See README.md.
 */
package com.poson.ibsspub.util;

import org.apache.commons.lang.StringUtils;

public class StringHelper {

	public static boolean isEmpty(String str) {
		return StringUtils.isEmpty(str);
	}

	public static boolean isNotEmpty(String str) {
		return StringUtils.isNotEmpty(str);
	}

	public static boolean isBlank(String str) {
		return StringUtils.isBlank(str);
	}

	public static boolean isNotBlank(String str) {
		return StringUtils.isNotBlank(str);
	}
}
