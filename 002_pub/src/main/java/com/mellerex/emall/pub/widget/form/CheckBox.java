/*
 * Checkbox input whose shorter constructors pass null for the missing id, name and label, and all
 * of these are then skipped.
 */
package com.mellerex.emall.pub.widget.form;

public class CheckBox extends CheckableInput{

	public CheckBox(){
		this(null);
	}
	public CheckBox(String label){
		this(null, label);
	}
	public CheckBox(String name, String label){
		this(null, name, label);
	}
	public CheckBox(String id, String name, String label){
		super("checkbox", id, name, label);
	}
}
