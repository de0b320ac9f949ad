/*
 * Turns a date into text using a SimpleDateFormat pattern.
 */
package com.mellerex.emall.pub.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

	/**
	 * 按格式(如yyyy-MM-dd HH:mm:ss)把日期转为字符串
	 */
	public static String convertDateToString(Date date, String pattern) {
		// A new formatter is built on each call, so no formatter is shared between threads.
		return new SimpleDateFormat(pattern).format(date);
	}
}
