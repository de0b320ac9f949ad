/*
 * Renders a td cell holding text content, with an optional colspan attribute.
 */
package com.mellerex.emall.pub.widget.table;

import com.mellerex.emall.pub.widget.Attributes;
import com.mellerex.emall.pub.widget.Component;
import com.mellerex.emall.pub.widget.form.Content;

public class TableCell extends Component {

	private String colspan;

	public TableCell() {
		this(null);
	}

	public TableCell(String id) {
		super("td");
		id(id);
	}

	public TableCell content(String content) {
		this.add(new Content(content));
		return this;
	}

	/**
	 * The span is kept as text, so 2 becomes "2"; zero or negative values are stored unchanged.
	 */
	public TableCell colspan(int colspan) {
		this.colspan = String.valueOf(colspan);
		return this;
	}

	protected String specialAttributes() {
		return Attributes.attrIfNonblank("colspan", colspan);
	}

}
