/*
 * Label element that holds its text as a Content child and writes a for attribute when the target
 * id is non-blank.
 */
package com.mellerex.emall.pub.widget.form;

import com.mellerex.emall.pub.widget.Attributes;
import com.mellerex.emall.pub.widget.Component;

public class Label extends Component{

	private String labelFor;
	
	public Label(){
		this("");
	}
	
	public Label(String label){
		super("label");
		this.add(new Content(label));
	}

	public Label forId(String labelFor){
		this.labelFor = labelFor;
		return this;
	}
	
	@Override
	protected String specialAttributes(){
		return Attributes.attrIfNonblank("for", labelFor);
	}
}
