/*
 * Stand-in for the vendor's row bean base class (com.poson.daopub), which cannot be had. See
 * README.md.
 */
package com.poson.daopub.database.model;

import java.io.Serializable;

/**
 * Base of every table row bean.
 */
public class DBTableDataBean implements Serializable {

	/**
	 * Resets the row; subclasses reset their own fields after calling it.
	 */
	public void clear() {
	}
}
