/*
 * Holds a row's columns in a HashMap keyed by Integer. The getter returns the live map, so edits
 * to it change this row.
 */
package com.mellerex.emall.base.common.model;

import java.util.HashMap;
import java.util.Map;

public class RowDefinition {
	
	private Map<Integer,ColumnDefinition> columns = new HashMap<Integer,ColumnDefinition>();

	public Map<Integer, ColumnDefinition> getColumns() {
		return columns;
	}

	public void setColumns(Map<Integer, ColumnDefinition> columns) {
		this.columns = columns;
	}
	
}
