/*
 * Renders an anchor element through Component, appending an href attribute, set fluently by href,
 * to the inherited attributes.
 */
package com.mellerex.emall.pub.widget.other;

import com.mellerex.emall.pub.widget.Attributes;
import com.mellerex.emall.pub.widget.Component;

public class Href extends Component {

	private String href;

	public Href() {
		super("a");
	}

	public Href href(String href) {
		this.href = href;
		return this;
	}

	protected String specialAttributes() {
		return super.specialAttributes() + Attributes.attrIfNonblank("href", href);
	}

}
