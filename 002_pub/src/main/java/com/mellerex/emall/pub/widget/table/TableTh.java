/*
 * Renders a th header cell holding text content, with an optional colspan attribute.
 */
package com.mellerex.emall.pub.widget.table;

import com.mellerex.emall.pub.widget.Attributes;
import com.mellerex.emall.pub.widget.Component;
import com.mellerex.emall.pub.widget.form.Content;

public class TableTh extends Component {

	private String colspan;

	public TableTh() {
		this(null);
	}

	public TableTh(String id) {
		super("th");
		id(id);
	}

	/**
	 * Each call adds another Content child, so two calls put both texts in the same header cell.
	 */
	public TableTh content(String content) {
		this.add(new Content(content));
		return this;
	}

	public TableTh colspan(int colspan) {
		this.colspan = String.valueOf(colspan);
		return this;
	}

	protected String specialAttributes() {
		return Attributes.attrIfNonblank("colspan", colspan);
	}

}
