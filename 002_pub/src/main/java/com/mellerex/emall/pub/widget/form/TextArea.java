/*
 * Textarea element with optional rows and cols attributes; its text is held as escaped Content
 * children.
 */
package com.mellerex.emall.pub.widget.form;

import com.mellerex.emall.pub.widget.Attributes;
import com.mellerex.emall.pub.widget.Component;

import org.apache.commons.lang.StringEscapeUtils;

public class TextArea extends Component{

	private String rows, cols;
	
	public TextArea(){
		this(null);
	}
	
	public TextArea(String name){
		this(null, name);
	}
	
	public TextArea(String id, String name){
		super("textarea");
		id(id).name(name);
	}
	
	public TextArea value(String value){
		// Each call adds another escaped text child, so repeated calls concatenate: value("a<")
		// followed by value("b") renders a&lt;b.
		add(new Content(StringEscapeUtils.escapeHtml(value)));
		return this;
	}

	public TextArea rows(int rows){
		// Any int is written, including 0 or a negative number, because its text is never blank.
		this.rows = String.valueOf(rows);
		return this;
	}
	
	public TextArea cols(int cols){
		this.cols = String.valueOf(cols);
		return this;
	}
	
	@Override
	protected String specialAttributes(){
		StringBuilder html = new StringBuilder();
		html.append(Attributes.attrIfNonblank("rows", this.rows))
			.append(Attributes.attrIfNonblank("cols", this.cols));
		return html.toString();
	}
	
}
