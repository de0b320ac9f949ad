/*
 * Holds only the staff id, the single column that a tb_sm_staff query built from this parameter
 * sets.
 */
package com.mellerex.sysmgr.dao.model.sm;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;

/**
 * Query parameter of tb_sm_staff (工号).
 */
public class SysstaffParam extends DBTableParamBean implements Serializable, Cloneable {
	/**
	 * 对应字段：staff_id  表名：tb_sm_staff
	 */
	private String staffId;

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}
}
