/*
 * Unboxes a nullable BigDecimal into other numeric wrappers or a String, passing null through
 * unchanged.
 */
package com.mellerex.emall.pub.util;

import java.math.BigDecimal;

public class BigDecimalConverter {
	
	public static Integer convertBigDecimalToInteger(BigDecimal bg){
		
		if(bg==null){
			return null;
		} else {
			return bg.intValue();
		}
	}
	
	public static Long convertBigDecimalToLong(BigDecimal bg){
		
		if(bg==null){
			return null;
		} else {
			return bg.longValue();
		}
	}
	
	public static Float convertBigDecimalToFloat(BigDecimal bg){
		
		if(bg==null){
			return null;
		} else {
			return bg.floatValue();
		}
	}
	
	public static Double convertBigDecimalToDouble(BigDecimal bg){
		
		if(bg==null){
			return null;
		} else {
			return bg.doubleValue();
		}
	}
	
	public static String convertBigDecimalToStr(BigDecimal bg){
		
		if(bg==null){
			return null;
		} else {
			// Uses intValue, so the fraction is cut, e.g. 12.7 gives "12"; the Integer and Long
			// converters truncate the same way.
			return String.valueOf(bg.intValue());
		}
	}
}
