/*
 * Builds a string from string values joined by a separator fixed when the instance is made;
 * instances are immutable and come only from the two static with factories.
 */
package com.mellerex.emall.pub.util;

import com.poson.ibsspub.util.ArrayHelper;

import org.apache.commons.lang.StringUtils;

/**
 * 用指定的分隔符把数组或者集合合并成字符串 <br>
 */
public class Joiner {
	private final String separator;

	private Joiner(String separator) {
		this.separator = separator;
	}

	public static Joiner with(char separator) {
		return with(String.valueOf(separator));
	}

	public static Joiner with(String separator) {
		return new Joiner(separator);
	}

	/**
	 * 合并元素 <br>
	 * 
	 * @param values
	 * @return
	 */
	public String join(String... values) {
		if (ArrayHelper.isEmpty(values)) {
			return "";
		}
		return StringUtils.join(values, separator);
	}

	/**
	 * Puts "true" or "false" in front of the values and then joins them all; for example
	 * with('|').join(true, "a", "b") gives "true|a|b", and with no values the result is just
	 * "true".
	 */
	public String join(boolean isSuccessful, String... values) {
		if (ArrayHelper.isEmpty(values)) {
			return String.valueOf(isSuccessful);
		}

		String[] joined = new String[values.length + 1];
		int index = 0;
		joined[index] = String.valueOf(isSuccessful);
		for (String value : values) {
			++index;
			joined[index] = value;
		}
		return join(joined);
	}

}
