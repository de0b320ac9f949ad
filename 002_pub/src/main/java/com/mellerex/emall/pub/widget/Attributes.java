package com.mellerex.emall.pub.widget;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Builds single-quoted HTML attribute text; values are HTML-escaped and single quotes become &#39;
 * so they cannot close the quote.
 */
public class Attributes {
	
	public static String attr(String attr, String value){
		return attrHtmlFormat(attr, value);
	}
	
	private static String attrHtmlFormat(String attr, String value)	{
		// Example: attr("id", "a'b") gives " id='a&#39;b'"; a null value is appended by
		// StringBuilder as the text null.
		return new StringBuilder(" ").append(attr).append("='").append(escapeAttrValue(value)).append("'").toString();
	}
	
	private static String escapeAttrValue(String value) {
		if(value == null) return null;
		return StringEscapeUtils.escapeHtml(value).replace("'", "&#39;");
	}
	
	public static String attrIfNonblank(String attr, String value){
		if(StringUtils.isBlank(value)) return "";
		return attrHtmlFormat(attr, value);
	}
	
	// dest < source
	public static Attribute merge(Attribute source, Attribute dest) {
		if(dest == null) return source;
		
		return dest.merge(source);
	}
}
