package com.mellerex.emall.base.common.model;

import java.io.Serializable;

/**
 * One column of a CSV structure: its position and title, and the bean field (name and class name)
 * it fills.
 */
public class ColumnDefinition implements Serializable {
	private Integer index;

	private String columnName;

	private String fieldName;

	private String fieldType;

	/**
	 * Null unless set. Unboxing to int would throw.
	 */
	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * A class name as a String, not a Class.
	 */
	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}
}
