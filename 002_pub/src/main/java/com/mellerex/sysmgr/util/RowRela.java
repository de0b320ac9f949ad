/*
 * Names the two properties a tree grid reads from each row. FlexGridHelper takes the row id and
 * the parent row id through these properties.
 */
package com.mellerex.sysmgr.util;

/**
 * 行关系：树形表格中行的id属性和上级行id属性
 */
public class RowRela {

	/** 行id所在的属性 */
	private String idProperty;

	/** 上级行id所在的属性 */
	private String parentIdProperty;

	public RowRela(String idProperty, String parentIdProperty) {
		this.idProperty = idProperty;
		this.parentIdProperty = parentIdProperty;
	}

	public String getIdProperty() {
		return idProperty;
	}

	public String getParentIdProperty() {
		return parentIdProperty;
	}
}
