/*
 * Models an HTML element as a tag name, one accumulated Attribute and an ordered list of child
 * elements, and renders the whole tree to a string by recursive toHtml calls. Each attribute
 * setter builds a small Attribute and merges it into the existing one, so later settings win per
 * attribute while unset ones are kept. Subclasses add tag-specific attributes through the
 * specialAttributes hook, and these are written before the merged ones. The event methods turn a
 * handler script into an on-prefixed custom attribute.
 */
package com.mellerex.emall.pub.widget;

import com.mellerex.emall.pub.widget.form.Content;
import com.poson.ibsspub.util.CollectionHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class Component implements ToHtmlable{

	private String tagName;
	private Attribute attribute;
	private List<Component> children = new LinkedList<Component>();
	
	public Component(String tagName){
		this.tagName = tagName;
	}
	
	@Override
	public String toHtml() {
		// The output is <tag special attrs>children</tag>, and the closing tag is written even
		// when there are no children.
		StringBuffer html = new StringBuffer("<");
		html.append(tagName)
			.append(specialAttributes())
			.append(attribute == null ? "" : attribute.toHtml())
			.append(">")
			.append(componentsHtmlIfNonEmpty())
			.append("</").append(tagName).append(">");
		return html.toString();
	}
	
	private String componentsHtmlIfNonEmpty(){
		if(CollectionHelper.isEmpty(children)) return "";
		StringBuffer html = new StringBuffer();
		for (Component child : children) {
			html.append(child.toHtml());
		}
		return html.toString();
	}
	
	/**
	 * Returns the live list, so any change to it alters the rendered output.
	 */
	protected List<Component> getChildren(){
		return this.children;
	}
	
	public Component clearChildren(){
		this.children.clear();
		return this;
	}
	
	public Component add(Component child){
		if(child == null) return this;
		
		this.children.add(child);
		return this;
	}
	
	/**
	 * The text goes into a Content child, which writes it as is, with no escaping.
	 */
	public Component add(String content){
		if(content == null) return this;
		
		this.children.add(new Content(content));
		return this;
	}

	public Component attr(Attribute attribute){
		// When no attribute is set yet, the given object itself is stored rather than copied, so
		// later changes to it show in the output; otherwise its non-null values overwrite the
		// stored ones.
		this.attribute = Attributes.merge(attribute, this.attribute);
		return this;
	}
	
	public Component id(String id){
		// Null or empty values are ignored, so these setters cannot clear an attribute that is
		// already set.
		if(StringUtils.isEmpty(id)) return this;
		
		this.attribute = Attributes.merge(new Attribute().id(id), this.attribute);
		return this;
	}
	
	public Component name(String name) {
		if(StringUtils.isEmpty(name)) return this;
		
		this.attribute = Attributes.merge(new Attribute().name(name), this.attribute);
		return this;
	}
	
	public Component className(String className){
		if(StringUtils.isEmpty(className)) return this;
		
		this.attribute = Attributes.merge(new Attribute().className(className), this.attribute);
		return this;
	}

	public Component height(String height){
		if(StringUtils.isEmpty(height)) return this;
		
		this.attribute = Attributes.merge(new Attribute().height(height), this.attribute);
		return this;
	}
	
	public Component width(String width){
		if(StringUtils.isEmpty(width)) return this;
		
		this.attribute = Attributes.merge(new Attribute().width(width), this.attribute);
		return this;
	}
	
	public Component title(String title){
		if(StringUtils.isEmpty(title)) return this;
		
		this.attribute = Attributes.merge(new Attribute().title(title), this.attribute);
		return this;
	}
	
	public Component caption(String caption){		
		if(StringUtils.isEmpty(caption)) return this;
		
		this.attribute = Attributes.merge(new Attribute().caption(caption), this.attribute);
		return this;
	}
	
	public Component style(String style){
		// Unlike the other setters, this one has no empty check; the new Style replaces any
		// earlier one, and a Style built from null renders nothing.
		this.attribute = Attributes.merge(new Attribute().style(style), this.attribute);
		return this;
	}
	
	public Component style(String styleName, String styleValue, String ...others){
		this.attribute = Attributes.merge(new Attribute().style(styleName, styleValue, others), this.attribute);
		return this;
	}
	
	public Component style(Map<String, String> styles){
		this.attribute = Attributes.merge(new Attribute().style(styles), this.attribute);
		return this;
	}
	
	// hook for subclass Component
	protected String specialAttributes(){
		return "";
	}
	
	// event bind
	
	public Component click(String functions){
		return bind(Events.CLICK, functions);
	}
	
	public Component dblclick(String functions){
		return bind(Events.DBLCLICK, functions);
	}
	
	public Component change(String functions){
		return bind(Events.CHANGE, functions);
	}
	
	public Component propertyChange(String functions){
		return bind(Events.PROPERTYCHANGE, functions);
	}
	
	public Component keyup(String functions){
		return bind(Events.KEYUP, functions);
	}
	
	public Component keypress(String functions){
		return bind(Events.KEYPRESS, functions);
	}
	
	public Component keydown(String functions){
		return bind(Events.KEYDOWN, functions);
	}
	
	public Component mouseup(String functions){
		return bind(Events.MOUSEUP, functions);
	}
	
	public Component mouseover(String functions){
		return bind(Events.MOUSEOVER, functions);
	}
	
	public Component mouseout(String functions){
		return bind(Events.MOUSEOUT, functions);
	}
	
	public Component mousemove(String functions){
		return bind(Events.MOUSEMOVE, functions);
	}
	
	public Component mousedown(String functions){
		return bind(Events.MOUSEDOWN, functions);
	}

	public Component focus(String functions){
		return bind(Events.FOCUS, functions);
	}
	
	public Component blur(String functions){
		return bind(Events.BLUR, functions);
	}
	
	/**
	 * Binding the same event again replaces its handler, because the handler is stored in the
	 * attribute map under the event's name.
	 */
	private Component bind(Events event, String functions){
		this.attr(event.event(functions));
		return this;
	}
}
