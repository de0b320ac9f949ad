package com.mellerex.sysmgr.dao.model.pc;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of tb_pc_dicttype: a dictionary type (字典组) in a city.
 */
public class DicttypeBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：dict_typeid  表名：tb_pc_dicttype
	 */
	private String dictTypeid;

	/**
	 * 对应字段：dict_type_name  表名：tb_pc_dicttype
	 */
	private String dictTypeName;

	/**
	 * 对应字段：city_id  表名：tb_pc_dicttype
	 */
	private String cityId;

	/**
	 * Accessors only store and return; no trimming or checks on the key fields.
	 */
	public String getDictTypeid() {
		return dictTypeid;
	}

	public void setDictTypeid(String dictTypeid) {
		this.dictTypeid = dictTypeid;
	}

	public String getDictTypeName() {
		return dictTypeName;
	}

	public void setDictTypeName(String dictTypeName) {
		this.dictTypeName = dictTypeName;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
}
