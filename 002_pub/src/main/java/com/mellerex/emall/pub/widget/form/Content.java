/*
 * Raw text node: it renders its string as is, without tags or escaping, and renders nothing when
 * the text is null or empty.
 */
package com.mellerex.emall.pub.widget.form;

import com.mellerex.emall.pub.widget.Component;

import org.apache.commons.lang.StringUtils;

public class Content extends Component{

	private String content;
	
	public Content(String content){
		super("");
		this.content = content;
	}
	
	@Override
	public String toHtml() {
		return StringUtils.isEmpty(this.content) ? "" : this.content;
	}
}
