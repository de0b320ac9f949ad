/*
 * Maps each supported DOM event to its inline handler attribute name; event(functions) wraps the
 * given script in a one-entry Attribute that Component merges into an element.
 */
package com.mellerex.emall.pub.widget;

public enum Events {
	
	CLICK("onclick"),
	DBLCLICK("ondblclick"),
	CHANGE("onchange"),
	PROPERTYCHANGE("onpropertychange"),
	KEYDOWN("onkeydown"),
	KEYUP("onkeyup"),
	KEYPRESS("onkeypress"),
	MOUSEDOWN("onmousedown"),
	MOUSEUP("onmouseup"),
	MOUSEMOVE("onmousemove"),
	MOUSEOVER("onmouseover"),
	MOUSEOUT("onmouseout"),
	FOCUS("onfocus"),
	BLUR("onblur")
	;
	private String event;
	
	private Events(String event){
		this.event = event;
	}
	
	public Attribute event(String functions){
		return new Attribute().attr(event, functions);
	}
}
