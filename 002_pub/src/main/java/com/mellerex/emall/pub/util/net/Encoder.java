/*
 * URL-encodes as UTF-8, in place, every string it reaches in the given object.
 */
package com.mellerex.emall.pub.util.net;

/**
 * 对象中string字段的utf-8 URL编码（Decoder为其逆操作）
 */
public class Encoder {

	/**
	 * 就地编码：数组、List、Map中的string元素，或对象（含父类）的string字段
	 */
	public static void encode(Object object) {
		StringFields.convert(object, true);
	}
}
