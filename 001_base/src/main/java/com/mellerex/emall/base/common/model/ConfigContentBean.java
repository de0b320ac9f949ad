/*
 * Plain data bean for one configuration content row. Each field maps to the column named in its
 * comment, and the accessors store and return values without checks.
 */
package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of frame_tb_config_content: one configuration item (contentcode) of a type.
 */
public class ConfigContentBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：typeid  表名：frame_tb_config_content
	 */
	private Long typeid;

	/**
	 * 对应字段：contentid  表名：frame_tb_config_content
	 */
	private Long contentid;

	/**
	 * 对应字段：contentname  表名：frame_tb_config_content
	 */
	private String contentname;

	/**
	 * 对应字段：contentcode  表名：frame_tb_config_content
	 */
	private String contentcode;

	/**
	 * 对应字段：contentvalue  表名：frame_tb_config_content
	 */
	private String contentvalue;

	/**
	 * 对应字段：bak1  表名：frame_tb_config_content
	 */
	private String bak1;

	/**
	 * 对应字段：bak2  表名：frame_tb_config_content
	 */
	private String bak2;

	/**
	 * 对应字段：bak3  表名：frame_tb_config_content
	 */
	private String bak3;

	/**
	 * A Long wrapper, so null and 0 are different values; contentid is the same.
	 */
	public Long getTypeid() {
		return typeid;
	}

	public void setTypeid(Long typeid) {
		this.typeid = typeid;
	}

	public Long getContentid() {
		return contentid;
	}

	public void setContentid(Long contentid) {
		this.contentid = contentid;
	}

	public String getContentname() {
		return contentname;
	}

	public void setContentname(String contentname) {
		this.contentname = contentname;
	}

	/**
	 * ConfigContentDao.findByTypeCode uses this value as its map key, so rows with equal codes
	 * overwrite one another there, and a null code becomes the HashMap null key.
	 */
	public String getContentcode() {
		return contentcode;
	}

	public void setContentcode(String contentcode) {
		this.contentcode = contentcode;
	}

	/**
	 * Stored as a String; any numeric or boolean use must be parsed by the caller.
	 */
	public String getContentvalue() {
		return contentvalue;
	}

	public void setContentvalue(String contentvalue) {
		this.contentvalue = contentvalue;
	}

	/**
	 * bak1 to bak3 are spare String columns, passed through unchanged.
	 */
	public String getBak1() {
		return bak1;
	}

	public void setBak1(String bak1) {
		this.bak1 = bak1;
	}

	public String getBak2() {
		return bak2;
	}

	public void setBak2(String bak2) {
		this.bak2 = bak2;
	}

	public String getBak3() {
		return bak3;
	}

	public void setBak3(String bak3) {
		this.bak3 = bak3;
	}
}
