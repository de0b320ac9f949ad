/*
 * Renders a div element, optionally with an id given at construction.
 */
package com.mellerex.emall.pub.widget.panel;

import com.mellerex.emall.pub.widget.Component;

public class Div extends Component {

	public Div() {
		this(null);
	}

	public Div(String id) {
		super("div");
		this.id(id);
	}

}
