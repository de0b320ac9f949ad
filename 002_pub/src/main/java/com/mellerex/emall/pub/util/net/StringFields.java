/*
 * Walks an object and rewrites its strings in place, URL-encoding or URL-decoding them as UTF-8
 * according to the flag. In arrays, lists and map values, each String element is replaced, and any
 * other element is walked recursively. Any other object has the non-static, non-final String
 * fields of its own classes rewritten, but its fields of other types are not walked into. Encoder
 * and Decoder are one-line entry points onto the object overload, and every string conversion goes
 * through the String overload.
 */
package com.mellerex.emall.pub.util.net;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Encoder和Decoder共用：就地对数组、List、Map中的string元素和对象的string字段做utf-8的URL编码或解码
 */
class StringFields {

	private static final Logger logger = Logger.getLogger(StringFields.class);

	static void convert(Object object, boolean encode) {
		// A bare String cannot be changed in place, so it is left alone here. Only the String
		// overload returns converted text.
		if (object == null || object instanceof String) {
			return;
		}

		// Object[] matches only arrays of reference types. An int[] falls through to the field
		// walk, which finds no fields on it.
		if (object instanceof Object[]) {
			Object[] objs = (Object[]) object;
			for (int i = 0; i < objs.length; i++) {
				// A String element is replaced in its array slot. Any other element, such as a
				// nested list or a bean, is walked recursively.
				if (objs[i] instanceof String) {
					objs[i] = convert((String) objs[i], encode);
				} else {
					convert(objs[i], encode);
				}
			}
			return;
		}

		if (object instanceof List) {
			List<Object> objs = (List<Object>) object;
			for (int i = 0; i < objs.size(); i++) {
				if (objs.get(i) instanceof String) {
					// Elements are replaced with set, so the list must allow replacing elements.
					// An unmodifiable list throws UnsupportedOperationException here.
					objs.set(i, convert((String) objs.get(i), encode));
				} else {
					convert(objs.get(i), encode);
				}
			}
			return;
		}

		if (object instanceof Map) {
			// Only map values are converted; keys keep their original text.
			for (Object item : ((Map<?, ?>) object).entrySet()) {
				Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) item;
				if (entry.getValue() instanceof String) {
					entry.setValue(convert((String) entry.getValue(), encode));
				} else {
					convert(entry.getValue(), encode);
				}
			}
			return;
		}

		// 遍历对象自身及父类（到java.*类为止）的非static、非final的string字段
		Class<?> cls = object.getClass();
		try {
			while (cls != null && !cls.getName().startsWith("java.")) {
				for (Field field : cls.getDeclaredFields()) {
					int modifiers = field.getModifiers();
					// A field declared as Object or CharSequence is skipped even if it holds a
					// string.
					if (field.getType() != String.class || Modifier.isStatic(modifiers)
							|| Modifier.isFinal(modifiers)) {
						continue;
					}
					// Needed so that private fields can be read and written.
					field.setAccessible(true);
					Object str = field.get(object);
					// A null field stays null.
					if (str != null) {
						field.set(object, convert((String) str, encode));
					}
				}
				cls = cls.getSuperclass();
			}
		} catch (IllegalAccessException e) {
			// An access failure ends the whole walk, and fields already converted stay converted.
			logger.error("字段编码失败：" + cls, e);
		}
	}

	static String convert(String str, boolean encode) {
		try {
			// Encoding turns a space into + and each non-ASCII byte into %XX, so "a b" becomes
			// "a+b". Decoding turns + back into a space.
			return encode ? URLEncoder.encode(str, "utf-8") : URLDecoder.decode(str, "utf-8");
		} catch (Exception e) {
			logger.error("字符串编码失败：" + str, e);
			return str;
		}
	}
}
