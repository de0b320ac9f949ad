package com.mellerex.emall.pub.widget.form;

import com.mellerex.emall.pub.widget.Attribute;
import com.mellerex.emall.pub.widget.Attributes;
import com.mellerex.emall.pub.widget.Component;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Option element; the text is escaped, its leading spaces turned into &nbsp; and copied into the
 * title attribute.
 */
public class SelectOption extends Component{

	String value, selected;
	public SelectOption(String value, String text){
		super("option");
		this.value = value;
		text = replaceFrontSpaceWithHtmlFormat(StringEscapeUtils.escapeHtml(text));// leading spaces become &nbsp;
		this.attr(new Attribute().attr("title", StringEscapeUtils.unescapeHtml(text))).attr(new Attribute().attr("value", value)).add(new Content(text));
	}
	
	private String replaceFrontSpaceWithHtmlFormat(String text){
		if(text == null) return ""; 
		// Example: "  a b" becomes "&nbsp;&nbsp;a b"; only spaces at the start of each line are
		// replaced.
		return text.replaceAll("(?m)(?<=^ *) ", "&nbsp;");
	}
	
	public SelectOption selected(){
		return selected(true);
	}
	
	public SelectOption selected(boolean selected){
		// Passing false leaves an earlier selected mark in place.
		if(selected) this.selected = "selected";
		return this;
	}
	
	@Override
	protected String specialAttributes(){
		return Attributes.attrIfNonblank("selected", this.selected);
	}
}
