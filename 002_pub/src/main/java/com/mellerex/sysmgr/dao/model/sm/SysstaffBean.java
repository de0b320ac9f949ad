package com.mellerex.sysmgr.dao.model.sm;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of tb_sm_staff: a staff (工号); the login keeps it in the session under "staff".
 */
public class SysstaffBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：staff_id  表名：tb_sm_staff
	 */
	private String staffId;

	/**
	 * 对应字段：staff_name  表名：tb_sm_staff
	 */
	private String staffName;

	/**
	 * 对应字段：city_id  表名：tb_sm_staff
	 */
	private String cityId;

	/**
	 * 地市名称(显示用，非字段)
	 */
	private String nameOfCityId;

	/**
	 * Accessors only store and return, with no trimming or checks.
	 */
	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	/**
	 * Not a column of tb_sm_staff, so it stays null unless filled for display.
	 */
	public String getNameOfCityId() {
		return nameOfCityId;
	}

	public void setNameOfCityId(String nameOfCityId) {
		this.nameOfCityId = nameOfCityId;
	}
}
