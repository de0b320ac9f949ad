/*
 * Collects the attributes of one HTML element through chained setters and renders them as a run of
 * escaped, single-quoted name='value' pairs for a start tag. Named fields hold the common
 * attributes, and a map holds any others, such as event handlers. merge lets a later Attribute
 * override an earlier one field by field. Component keeps one instance per element, merges each
 * new setting into it, and calls toHtml when the element is rendered.
 */
package com.mellerex.emall.pub.widget;

import com.poson.ibsspub.util.MapHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class Attribute implements ToHtmlable{
	
	private String id;
	private String name;
	private String className;
	private String width;
	private String height;
	/**
	 * Each style call and each merge replaces the whole Style, so properties are not combined
	 * across calls.
	 */
	private Style style;
	private String title;
	private String caption;
	
	// anything other attrs
	private Map<String, String> attrMap = new HashMap<String, String>(); 
	
	public Attribute id(String id){
		this.id = id;
		return this;
	}
	
	public Attribute name(String name) {
		this.name = name;
		return this;
	}
	
	public Attribute className(String className){
		this.className = className;
		return this;
	}

	public Attribute width(String width){
		this.width = width;
		return this;
	}
	
	public Attribute height(String height){
		this.height = height;
		return this;
	}

	public Attribute style(String style){
		this.style = new Style(style);
		return this;
	}
	
	public Attribute style(String styleName, String styleValue, String ...others){
		this.style = new Style(styleName, styleValue, others);
		return this;
	}
	
	public Attribute style(Map<String, String> styles){
		this.style = new Style(styles);
		return this;
	}
	
	public Attribute title(String title){
		this.title = title;
		return this;
	}

	public Attribute caption(String caption){
		this.caption = caption;
		return this;
	}
	
	public Attribute attr(String attrName, String attrValue){
		attrMap.put(attrName, attrValue);
		return this;
	}
	
	// other > this: non-null values of the given attribute win
	public Attribute merge(Attribute attribute) {
		if(attribute == null) return this;
		
		// defaultString keeps the argument's value whenever it is non-null, even if it is empty: a
		// this.id of "x" merged with an id of "" gives "", which toHtml then drops as blank.
		id = StringUtils.defaultString(attribute.id, this.id);
		name = StringUtils.defaultString(attribute.name, this.name);
		className = StringUtils.defaultString(attribute.className, this.className);
		width = StringUtils.defaultString(attribute.width, this.width);
		height = StringUtils.defaultString(attribute.height, this.height);
		style = attribute.style == null ? this.style : attribute.style;
		title = StringUtils.defaultString(attribute.title, this.title);
		caption = StringUtils.defaultString(attribute.caption, this.caption);
		// A custom attribute with the same name, such as a second onclick, overwrites the earlier
		// value.
		attrMap.putAll(attribute.attrMap);
		return this;
	}

	@Override
	public String toHtml() {
		StringBuffer html = new StringBuffer();
		// Named attributes are written in this fixed order and only when non-blank; custom ones
		// follow in the map's iteration order, which is unspecified.
		html.append(attrIfNonblank("id", id))
			.append(attrIfNonblank("name", name))
			.append(attrIfNonblank("class", className))
			.append(attrIfNonblank("width", width))
			.append(attrIfNonblank("height", height))
			.append(styleIfNonblank())
			.append(attrIfNonblank("title", title))
			.append(attrIfNonblank("caption", caption))
			.append(otherCustomizedAttrs());
		return html.toString();
	}
	
	private String attrIfNonblank(String attr, String value){
		return Attributes.attrIfNonblank(attr, value);
	}
	
	private String styleIfNonblank(){
		if(style == null) return "";
		return attrIfNonblank("style", style.toHtml());
	}
	
	private String otherCustomizedAttrs(){
		if(MapHelper.isEmpty(attrMap)) return "";
		StringBuffer html = new StringBuffer();
		for (Map.Entry<String, String> attr : attrMap.entrySet()) {
			html.append(Attributes.attr(attr.getKey(), attr.getValue()));
		}
		return html.toString();
	}
}
