/*
 * Stand-in for the vendor's query parameter base class (com.poson.daopub), which cannot be had.
 * See README.md.
 */
package com.poson.daopub.database.model;

import java.io.Serializable;

/**
 * Base of every table parameter bean.
 */
public class DBTableParamBean implements Serializable {

	/** ORDER BY text that the select statements append as given */
	private String extraOrderColumns;

	/**
	 * Resets the parameter; subclasses reset their own fields after calling it.
	 */
	public void clear() {
		this.extraOrderColumns = null;
	}

	public String getExtraOrderColumns() {
		return extraOrderColumns;
	}

	public void setExtraOrderColumns(String extraOrderColumns) {
		this.extraOrderColumns = extraOrderColumns;
	}
}
