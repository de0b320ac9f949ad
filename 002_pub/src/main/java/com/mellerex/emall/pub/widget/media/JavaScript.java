/*
 * Builds an inline script element by joining the added code fragments in insertion order.
 */
package com.mellerex.emall.pub.widget.media;

import com.mellerex.emall.pub.widget.ToHtmlable;

import java.util.LinkedList;
import java.util.List;

public class JavaScript implements ToHtmlable {

	public List<String> contents = new LinkedList<String>();

	public JavaScript() {
	}

	public JavaScript(String content) {
		this.contents.add(content);
	}

	public JavaScript add(String content) {
		this.contents.add(content);
		return this;
	}

	/**
	 * Fragments are joined with no separator, so each must end its own statement; for example
	 * "a()" and "b()" give "a()b()".
	 */
	public String toHtml() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<script type='text/javascript'>");
		for (String content : contents) {
			buffer.append(content);
		}
		buffer.append("</script>");
		return buffer.toString();
	}
}
