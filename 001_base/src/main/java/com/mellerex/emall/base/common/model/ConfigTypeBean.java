/*
 * Plain data bean for one configuration type row. Each field maps to the column named in its
 * comment, and the accessors do no checks.
 */
package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of frame_tb_config_type: a configuration type (typecode).
 */
public class ConfigTypeBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：typeid  表名：frame_tb_config_type
	 */
	private Long typeid;

	/**
	 * 对应字段：typecode  表名：frame_tb_config_type
	 */
	private String typecode;

	/**
	 * 对应字段：typename  表名：frame_tb_config_type
	 */
	private String typename;

	/**
	 * 对应字段：bk1  表名：frame_tb_config_type
	 */
	private String bk1;

	/**
	 * 对应字段：bk2  表名：frame_tb_config_type
	 */
	private String bk2;

	/**
	 * 对应字段：bk3  表名：frame_tb_config_type
	 */
	private String bk3;

	/**
	 * A Long wrapper, so null and 0 are distinct.
	 */
	public Long getTypeid() {
		return typeid;
	}

	public void setTypeid(Long typeid) {
		this.typeid = typeid;
	}

	/**
	 * Only a String holder; nothing here checks uniqueness or format.
	 */
	public String getTypecode() {
		return typecode;
	}

	public void setTypecode(String typecode) {
		this.typecode = typecode;
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	/**
	 * bk1 to bk3 are spare String columns, passed through unchanged; their names differ from the
	 * bak1 to bak3 columns of ConfigContentBean.
	 */
	public String getBk1() {
		return bk1;
	}

	public void setBk1(String bk1) {
		this.bk1 = bk1;
	}

	public String getBk2() {
		return bk2;
	}

	public void setBk2(String bk2) {
		this.bk2 = bk2;
	}

	public String getBk3() {
		return bk3;
	}

	public void setBk3(String bk3) {
		this.bk3 = bk3;
	}
}
