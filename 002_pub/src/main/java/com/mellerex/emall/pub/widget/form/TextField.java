/*
 * Text input with an optional size attribute, written after type and value; it sets a name but
 * never an id.
 */
package com.mellerex.emall.pub.widget.form;

import com.mellerex.emall.pub.widget.Attributes;
import com.mellerex.emall.pub.widget.Input;

public class TextField extends Input{
	
	private String size;

	public TextField(){
		this(null);
	}
	
	public TextField(String name){
		super("text");
		name(name);
	}
	
	public TextField size(int size){
		// The size is stored as text so that attrIfNonblank can skip it while it is unset.
		this.size = String.valueOf(size);
		return this;
	}
	
	@Override
	protected String specialAttributes(){
		StringBuilder html = new StringBuilder();
		html.append(super.specialAttributes())
			.append(Attributes.attrIfNonblank("size", this.size));
		return html.toString();
	}
}
