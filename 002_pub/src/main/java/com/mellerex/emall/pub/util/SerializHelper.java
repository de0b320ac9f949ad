/*
 * Turns a bean into an XML string with java.beans.XMLEncoder and back with XMLDecoder, both
 * through UTF-8 bytes. Encoder.encode runs on the object before writing and Decoder.decode on the
 * object after reading, so the two methods work as a pair.
 */
package com.mellerex.emall.pub.util;

import com.mellerex.emall.pub.util.net.Decoder;
import com.mellerex.emall.pub.util.net.Encoder;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class SerializHelper {

	/**
	 * 对象转字符串
	 * 
	 * @param obj
	 *            :泛型
	 * @return 字符串形式的XML
	 */
	public static String beanToXml(Object obj) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// XMLEncoder编码的对象中包含的值不能为NULL
		Encoder.encode(obj);
		// 传递给XMLEncoder的参数时，为编码的输出提供一条通道
		XMLEncoder encoder = new XMLEncoder(out);
		// 编码对象
		encoder.writeObject(obj);
		// 编码结束
		encoder.close();
		// XMLEncoder writes UTF-8 by default, so decoding the bytes as UTF-8 gives the matching
		// text.
		return new String(out.toByteArray(), Charset.forName("UTF-8"));
	}

	/**
	 * 字符串转对象
	 * 
	 * @param xml
	 *            :字符串
	 * @return 对象
	 */
	public static Object xmlToBean(String xml) {

		try {
			XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(xml
					.getBytes("utf-8")));
			Object obj = decoder.readObject();
			Decoder.decode(obj);
			return obj;
		} catch (UnsupportedEncodingException e) {

		}
		return null;
	}

}
