/*
 * Null and empty checks for strings, plus replacing null with a default value.
 */
package com.mellerex.emall.pub.util;

/**
 * 字符串工具
 */
public class StringUtil {

	public static boolean isEmpty(String str) {
		// Whitespace counts as content, so " " is not empty.
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * null转为空串
	 */
	public static String handleNULL(String str) {
		return handleNULL(str, "");
	}

	/**
	 * null转为默认值
	 */
	public static String handleNULL(String str, String defaultValue) {
		// Only null is replaced; an empty string is returned unchanged.
		return str == null ? defaultValue : str;
	}
}
