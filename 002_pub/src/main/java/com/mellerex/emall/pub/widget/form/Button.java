/*
 * Input element of type button, with no extra attributes or behaviour.
 */
package com.mellerex.emall.pub.widget.form;

import com.mellerex.emall.pub.widget.Input;

public class Button extends Input{
	
	public Button(){
		super("button");
	}
}
