package com.mellerex.sysmgr.dao.model.pc;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of tb_pc_city: a city (地市) of a province with its area code (区号).
 */
public class CityBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：city_id  表名：tb_pc_city
	 */
	private String cityId;

	/**
	 * 对应字段：area_code  表名：tb_pc_city
	 */
	private String areaCode;

	/**
	 * 对应字段：prov_id  表名：tb_pc_city
	 */
	private String provId;

	/**
	 * Accessors only store and return, with no trimming or checks; null and empty strings pass
	 * through.
	 */
	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getProvId() {
		return provId;
	}

	public void setProvId(String provId) {
		this.provId = provId;
	}
}
