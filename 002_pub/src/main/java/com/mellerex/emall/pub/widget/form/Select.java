/*
 * Select element whose children are options; the value given to selected is applied at render time
 * by marking the first option with an equal value.
 */
package com.mellerex.emall.pub.widget.form;

import com.mellerex.emall.pub.widget.Component;

import org.apache.commons.lang.StringUtils;

public class Select extends Component{

	private String selectedOption;
	
	public Select(){
		this(null);
	}
	
	public Select(String name){
		this(null, name);
	}
	
	public Select(String id, String name){
		super("select");
		id(id).name(name);
	}
	
	public Select option(String value, String text){
		return option(new SelectOption(value, text));
	}
	
	public Select option(SelectOption option){
		this.add(option);
		return this;
	}
	
	public Select clearOptions(){
		super.clearChildren();
		return this;
	}
	
	public Select emptyOption(){
		return emptyOption("");
	}
	
	public Select emptyOption(String emptyOption){
		// <option value="">--请选择--</option>
		this.add(new SelectOption("", StringUtils.defaultString(emptyOption, "")));
		return this;
	}
	
	public Select selected(String selected){
		this.selectedOption = selected;
		return this;
	}
	
	@Override
	public String toHtml() {
		// Marking happens here, at render time, so options added after selected() can still match.
		makeSelectedOption();
		return super.toHtml();
	}
	
	private void makeSelectedOption(){
		if(selectedOption == null) return;
		for (Component component : this.getChildren()) {
			// Every child must be a SelectOption, or this cast throws ClassCastException; a string
			// added through add breaks rendering once a selection is set.
			SelectOption option = (SelectOption)component;
			if(selectedOption.equals(option.value)){
				option.selected();
				break;
			}
		} 
	}
}
