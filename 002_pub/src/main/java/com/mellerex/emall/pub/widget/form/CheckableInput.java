/*
 * Base class for checkbox and radio inputs: it adds an optional checked attribute and an optional
 * Label written right after the input, whose for attribute points at the input's id.
 */
package com.mellerex.emall.pub.widget.form;

import com.mellerex.emall.pub.widget.Attributes;
import com.mellerex.emall.pub.widget.Input;

import org.apache.commons.lang.StringUtils;

public abstract class CheckableInput extends Input{

	private String checked; // or null
	private Label component;
	
	public CheckableInput(String type){
		this(type, null);
	}
	
	public CheckableInput(String type, String label){
		this(type, null, label);
	}
	
	public CheckableInput(String type, String id, String label){
		this(type, id, null, label);
	}
	
	public CheckableInput(String type, String id, String name, String label){
		super(type);
		id(id).name(name);
		// Passing the id as labelFor links the label to this input whenever an id is given.
		label(label, id);
	}

	public CheckableInput checked(){
		this.checked = "checked";
		return this;
	}

	public CheckableInput unchecked(){
		this.checked = null;
		return this;
	}

	public CheckableInput label(String label){
		return label(label, null);
	}
	
	public CheckableInput label(String label, String labelFor){
		// Sets the input's id to labelFor when it is non-empty, which keeps the label and the id
		// in step; an empty label removes any earlier label.
		id(labelFor);
		this.component = StringUtils.isEmpty(label) ? null : new Label(label).forId(labelFor);
		return this;
	}
	
	@Override
	protected String specialAttributes(){
		return new StringBuilder(super.specialAttributes())
			.append(Attributes.attrIfNonblank("checked", this.checked)).toString();
	}
	
	@Override
	public String toHtml(){
		return new StringBuilder(super.toHtml())
				.append(component == null ? "" : component.toHtml()).toString();
	}
}
