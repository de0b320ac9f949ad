/*
 * Adds to Spring's BeanUtils a reflective merge that fills a target's null fields from a source
 * object.
 */
package com.mellerex.emall.pub.util;

import java.lang.reflect.Field;

import org.springframework.beans.BeanUtils;

/**
 * <p>Title: 同名属性</p>
 * <p>Description: Bean相关方法工具类</p>
 *
 */
public class BeanUtil extends BeanUtils {

	/**
	 * 目标对象中值为null的属性，用源对象的同名属性值填充
	 */
	public static void mergeProperty(Object source, Object target) {
		Field[] fields = target.getClass().getDeclaredFields();
		if (fields == null) {
			return;
		}

		for (Field field : fields) {
			boolean old = field.isAccessible();
			field.setAccessible(true);
			try {
				// Only fields declared on the target's own class are visited. Primitive fields
				// never read as null, so they are never overwritten. If the source lacks the
				// field's declaring class, the exception is printed and the loop moves on.
				if (field.get(target) == null) {
					field.set(target, field.get(source));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			field.setAccessible(old);
		}
	}

}
