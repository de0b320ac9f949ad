package com.mellerex.sysmgr.dao.model.pc;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of tb_pc_dict: one dictionary entry of a dictionary type in a city.
 */
public class DictBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：dict_typeid  表名：tb_pc_dict
	 */
	private String dictTypeid;

	/**
	 * 对应字段：dict_id  表名：tb_pc_dict
	 */
	private String dictId;

	/**
	 * 对应字段：dict_name  表名：tb_pc_dict
	 */
	private String dictName;

	/**
	 * 对应字段：dict_status  表名：tb_pc_dict
	 */
	private String dictStatus;

	/**
	 * 对应字段：city_id  表名：tb_pc_dict
	 */
	private String cityId;

	/**
	 * Accessors only store and return, with no trimming or checks; null and empty strings pass
	 * through.
	 */
	public String getDictTypeid() {
		return dictTypeid;
	}

	public void setDictTypeid(String dictTypeid) {
		this.dictTypeid = dictTypeid;
	}

	public String getDictId() {
		return dictId;
	}

	public void setDictId(String dictId) {
		this.dictId = dictId;
	}

	public String getDictName() {
		return dictName;
	}

	public void setDictName(String dictName) {
		this.dictName = dictName;
	}

	public String getDictStatus() {
		return dictStatus;
	}

	public void setDictStatus(String dictStatus) {
		this.dictStatus = dictStatus;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
}
