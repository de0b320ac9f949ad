/*
 * Makes numeric strings from the current time to the millisecond, optionally followed by 1 to 10
 * random digits. For example, createRNStrWithDateAndLen(4) returns a 17-digit timestamp followed
 * by 4 random digits, 21 characters in all.
 */
package com.mellerex.emall.pub.util;

import com.mellerex.emall.pub.exception.EmallException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RandomNumericUtil {

	private static final String PATTERN = "yyyyMMddHHmmssSSS";

	public static String createRNStrWithDateAndLen(int n) {
		StringBuilder sb = new StringBuilder();
		sb.append(createRNStrWithDate()).append(createRNStrWithLen(n));
		return sb.toString();
	}

	public static String createRNStrWithDate() {
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe, so a
		// shared instance could not be used.
		SimpleDateFormat sf = new SimpleDateFormat(PATTERN);
		Date now = new Date();
		return sf.format(now);
	}

	public static String createRNStrWithLen(int n) {
		// The upper bound of 10 matches the ten digits that the random fraction below is cut to.
		// For example, with n = 4 and the text "0.1234567890", the result is "1234".
		if (n <= 0 || n > 10) {
			throw new EmallException("", "位数不合法");
		}
		String dStr = BigDecimal.valueOf(Math.random()).setScale(10, RoundingMode.DOWN).toPlainString();
		// Skips the leading "0." of the text, which always has ten digits after the point.
		return dStr.substring(2, n + 2);
	}

	public static void main(String[] args) {
		System.out.println(RandomNumericUtil.createRNStrWithDateAndLen(4));
	}

}
