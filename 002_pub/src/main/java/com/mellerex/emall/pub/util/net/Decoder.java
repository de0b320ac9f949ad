/*
 * Reverses Encoder: URL-decodes, in place, every string it reaches in the given object.
 */
package com.mellerex.emall.pub.util.net;

/**
 * 对象中string字段的utf-8 URL解码（Encoder的逆操作）
 */
public class Decoder {

	/**
	 * 就地解码：数组、List、Map中的string元素，或对象（含父类）的string字段
	 */
	public static void decode(Object object) {
		StringFields.convert(object, false);
	}
}
