/*
 * Base class for input elements: it stores type and value itself and writes them, escaped and only
 * when non-blank, ahead of the general attributes through the specialAttributes hook.
 */
package com.mellerex.emall.pub.widget;

public abstract class Input extends Component{

	private String type;
	private String value;
	
	public Input(String type){
		super("input");
		this.type = type;
	}
	
	public Input(String id, String name){
		super("input");
		id(id).name(name);
	}
	
	public Input value(String value){
		this.value = value;
		return this;
	}
	
	public String value(){
		return value;
	}
	
	@Override
	protected String specialAttributes(){
		StringBuilder html = new StringBuilder();
		html.append(Attributes.attrIfNonblank("type", this.type))
			.append(Attributes.attrIfNonblank("value", this.value));
		return html.toString();
	}
}
