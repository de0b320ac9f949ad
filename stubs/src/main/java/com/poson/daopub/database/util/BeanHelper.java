/*
 * Stand-in for the vendor's bean helper (com.poson.daopub), which cannot be had: prepares the
 * range fields of a query parameter. See README.md.
 */
package com.poson.daopub.database.util;

import com.poson.daopub.database.model.DBTableParamBean;

import java.lang.reflect.Field;

import org.apache.log4j.Logger;

/**
 * A Param field "xxx" may have companions: "xxxLikeRange" (none: exact; left/lelf: "%" before the
 * value; right: "%" after it; all: on both sides) and "xxxRange1"/"xxxRange2" (the bounds of a
 * range; a bound given as a day, yyyy-MM-dd, is taken from 00:00:00 to 23:59:59 of that day).
 */
public class BeanHelper {

	private static Logger log = Logger.getLogger(BeanHelper.class);

	private static final String LIKE_RANGE = "LikeRange";

	/**
	 * 对包含范围的字段进行查询初始化：模糊查询字段加上%，日期范围补上时间
	 */
	public static void addParamRangeQuery(DBTableParamBean param) {
		if (param == null) {
			return;
		}
		try {
			for (Class<?> cls = param.getClass(); cls != DBTableParamBean.class; cls = cls.getSuperclass()) {
				for (Field field : cls.getDeclaredFields()) {
					if (field.getType() != String.class) {
						continue;
					}
					String name = field.getName();
					if (name.endsWith(LIKE_RANGE)) {
						addLike(param, cls, field, name.substring(0, name.length() - LIKE_RANGE.length()));
					} else if (name.endsWith("Range1")) {
						addTime(param, field, " 00:00:00");
					} else if (name.endsWith("Range2")) {
						addTime(param, field, " 23:59:59");
					}
				}
			}
		} catch (IllegalAccessException e) {
			log.error("范围查询字段初始化失败: " + param.getClass().getName(), e);
		}
	}

	private static void addLike(Object param, Class<?> cls, Field rangeField, String valueName)
			throws IllegalAccessException {
		rangeField.setAccessible(true);
		String range = (String) rangeField.get(param);
		Field valueField;
		try {
			valueField = cls.getDeclaredField(valueName);
		} catch (NoSuchFieldException e) {
			return;
		}
		if (range == null || valueField.getType() != String.class) {
			return;
		}
		valueField.setAccessible(true);
		String value = (String) valueField.get(param);
		if (value == null || value.length() == 0) {
			return;
		}
		if ("left".equalsIgnoreCase(range) || "lelf".equalsIgnoreCase(range)) {
			valueField.set(param, "%" + value);
		} else if ("right".equalsIgnoreCase(range)) {
			valueField.set(param, value + "%");
		} else if ("all".equalsIgnoreCase(range)) {
			valueField.set(param, "%" + value + "%");
		}
	}

	private static void addTime(Object param, Field field, String time) throws IllegalAccessException {
		field.setAccessible(true);
		String value = (String) field.get(param);
		if (value != null && value.matches("\\d{4}-\\d{2}-\\d{2}")) {
			field.set(param, value + time);
		}
	}
}
