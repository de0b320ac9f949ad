/*
 * Renders an img element through Component, appending a src attribute, set fluently by src, to the
 * inherited attributes.
 */
package com.mellerex.emall.pub.widget.media;

import com.mellerex.emall.pub.widget.Attributes;
import com.mellerex.emall.pub.widget.Component;

public class Img extends Component {

	private String src;

	public Img() {
		super("img");
	}

	public Img src(String src) {
		this.src = src;
		return this;
	}

	protected String specialAttributes() {
		return super.specialAttributes() + Attributes.attrIfNonblank("src", src);
	}

}
