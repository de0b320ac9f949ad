/*
 * Radio input built like CheckBox, with any missing id, name or label passed as null.
 */
package com.mellerex.emall.pub.widget.form;

public class Radio extends CheckableInput{

	public Radio(){
		this(null);
	}
	public Radio(String label){
		this(null, label);
	}
	public Radio(String name, String label){
		this(null, name, label);
	}
	public Radio(String id, String name, String label){
		super("radio", id, name, label);
	}
}
