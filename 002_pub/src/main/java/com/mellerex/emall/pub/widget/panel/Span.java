/*
 * Renders a span element, optionally with an id given at construction.
 */
package com.mellerex.emall.pub.widget.panel;

import com.mellerex.emall.pub.widget.Component;

public class Span extends Component {

	public Span() {
		this(null);
	}

	public Span(String id) {
		super("span");
		id(id);
	}
}
