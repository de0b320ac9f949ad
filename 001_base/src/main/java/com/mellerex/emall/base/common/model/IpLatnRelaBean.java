/*
 * Plain data bean for one IP range row, holding each bound both as text and as a number. Each
 * field maps to the column named in its comment, and the accessors do no conversion between the
 * two forms.
 */
package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of ip_latn_rela: an IP range (string and numeric forms) and its latn.
 */
public class IpLatnRelaBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：start_ip  表名：ip_latn_rela
	 */
	private String startIp;

	/**
	 * 对应字段：end_ip  表名：ip_latn_rela
	 */
	private String endIp;

	/**
	 * 对应字段：start_ip_num  表名：ip_latn_rela
	 */
	private Long startIpNum;

	/**
	 * 对应字段：end_ip_num  表名：ip_latn_rela
	 */
	private Long endIpNum;

	/**
	 * 对应字段：latn_id  表名：ip_latn_rela
	 */
	private String latnId;

	/**
	 * 对应字段：latn_name  表名：ip_latn_rela
	 */
	private String latnName;

	public String getStartIp() {
		return startIp;
	}

	/**
	 * setStartIp does not update startIpNum, and setEndIp does not update endIpNum; callers keep
	 * the two forms consistent.
	 */
	public void setStartIp(String startIp) {
		this.startIp = startIp;
	}

	public String getEndIp() {
		return endIp;
	}

	public void setEndIp(String endIp) {
		this.endIp = endIp;
	}

	/**
	 * A Long rather than an Integer, so values above 2147483647 fit.
	 */
	public Long getStartIpNum() {
		return startIpNum;
	}

	public void setStartIpNum(Long startIpNum) {
		this.startIpNum = startIpNum;
	}

	public Long getEndIpNum() {
		return endIpNum;
	}

	public void setEndIpNum(Long endIpNum) {
		this.endIpNum = endIpNum;
	}

	/**
	 * The latn id is a String, not a number, unlike the numeric IP bounds.
	 */
	public String getLatnId() {
		return latnId;
	}

	public void setLatnId(String latnId) {
		this.latnId = latnId;
	}

	public String getLatnName() {
		return latnName;
	}

	public void setLatnName(String latnName) {
		this.latnName = latnName;
	}
}
