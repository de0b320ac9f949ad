/*
 * Hidden input; a null id or name passed by the shorter constructors is skipped.
 */
package com.mellerex.emall.pub.widget.form;

import com.mellerex.emall.pub.widget.Input;

public class Hidden extends Input{

	public Hidden(){
		this(null);
	}
	
	public Hidden(String name){
		this(null, name);
	}
	
	public Hidden(String id, String name){
		super("hidden");
		id(id).name(name);
	}
}
