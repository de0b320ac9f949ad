/*
 * Renders a textarea that grows to fit its text. doStartTag prints the markup built by
 * getCncmArea, which sets up the control from the tag attributes and picks the read-only or
 * editable class and attribute. It then appends a script that sizes the box once the page is
 * ready.
 */
package com.mellerex.emall.pub.tags;

import com.mellerex.emall.pub.widget.Attribute;
import com.mellerex.emall.pub.widget.form.TextArea;
import com.mellerex.emall.pub.widget.media.JavaScript;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * <p>
 * Title: 文本域展开标签
 * </p>
 * 
 */

public class TextAreaTag extends TagSupport {
	private String id;
	private String style = "";
	private String cssClass = "";
	private String name = "";
	private String content = "";
	private boolean readonly = true;
	private String caption = "";


	/**
	 * Returns SKIP_BODY, so any body between the tags is ignored; on an IOException the trace is
	 * printed and nothing is written.
	 */
	public int doStartTag() throws JspException {
		JspWriter out = pageContext.getOut();

		try {

			out.println(getCncmArea());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return SKIP_BODY;
	}

	public String getCncmArea() {
		TextArea ctrl = new TextArea();
		// The propertychange and keypress handlers set the height to scrollHeight, so the box
		// grows as text is typed; content becomes the textarea body.
		ctrl.id(this.id).name(this.name)
				.propertyChange(
						"this.style.height=this.scrollHeight+\"px\";").keypress(
						"this.style.height=this.scrollHeight+\"px\";").attr(
						new Attribute().attr("style", style)).caption(caption)
				.add(content);

		// readonly defaults to true, so a page must pass false to get an editable box; cssClass
		// follows the base class, e.g. "auto_edit_textarea big".
		if (readonly) {
			ctrl.attr(new Attribute().attr("readonly", "readonly")).className(
					"auto_readonly_textarea " + cssClass);
		} else {
			ctrl.className("auto_edit_textarea " + cssClass);
		}

		// The selectors are built from id, which has no default, so without it the script looks
		// for #null.
		JavaScript js = new JavaScript();
		js
				.add("$(function () {"
						+ "if($('#"
						+ id
						+ "').attr('scrollHeight')>0) $('#"
						+ id
						+ "').css('height', $('#" + id
						+ "').attr('scrollHeight'));} );");
		return ctrl.toHtml() + " " + js.toHtml();
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public boolean isReadonly() {
		return readonly;
	}

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

}
