/*
 * Builds the text of an inline style attribute, either from a raw string or from name and value
 * pairs rendered as name:value; followed by any raw string.
 */
package com.mellerex.emall.pub.widget;

import com.poson.ibsspub.util.ArrayHelper;
import com.poson.ibsspub.util.MapHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class Style implements ToHtmlable{

	private Map<String, String> styles;
	private String style;
	
	public Style(String style){
		this.style = style;
	}
	public Style(String styleName, String styleValue, String ...others){
		styles = new HashMap<String, String>();
		styles.put(styleName, styleValue);
		if(ArrayHelper.isEmpty(others)) return;
		int length = others.length;
		// An odd number of extra arguments drops the last one: others {"a","1","b"} has length 3,
		// which is trimmed to 2, so only a:1 is added.
		length = (length % 2 == 0) ? length : (length - 1);
		for(int i = 0; i < length; i+=2){
			styles.put(others[i], others[i+1]);
		}
	}
	public Style(Map<String, String> styles){
		if(styles == null) return;
		this.styles = Collections.unmodifiableMap(styles); 
	}

	@Override
	public String toHtml() {
		// With no pairs, the raw string alone is used, and null becomes empty.
		if(MapHelper.isEmpty(styles)) return StringUtils.defaultString(style);
		StringBuffer html = new StringBuffer();
		for (Map.Entry<String, String> entry : styles.entrySet()) {
			html.append(entry.getKey()).append(":").append(entry.getValue()).append(";");
		}
		return new StringBuilder(html.toString()).append(StringUtils.defaultString(style)).toString();
	}
}
