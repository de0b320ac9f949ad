/*
 * Carries criteria for IP entries in a DBTableParamBean subclass. The String fields ip, remark and
 * updateStaff each have a LikeRange companion, while updateDate is a Date with two String bounds.
 * The constructor calls clear(), which resets the superclass and nulls all nine local fields.
 * Values pass through the accessors unchanged.
 */
package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;
import java.util.Date;

public class IpWhiteParam extends DBTableParamBean implements Serializable,Cloneable{
	private String ip;
	private String ipLikeRange;
	private String remark;
	private String remarkLikeRange;
	/**
	 * updateDate holds an exact Date, but its two bounds are Strings. Nothing here converts them
	 * or checks their format or order, and a range with only one bound set is stored as it is.
	 */
	private Date updateDate;
	/** 区间的开始*/
	private String updateDateRange1;
	/** 区间的结束 */
	private String updateDateRange2;
	private String updateStaff;
	private String updateStaffLikeRange;
	
	public IpWhiteParam() {
		clear();
	}
	
	/**
	 * 清除对象中的所有属性值
	 */
	public void clear(){
		// Runs before the local assignments. Afterwards getUpdateDate and both range bounds return
		// null, so no date condition remains from earlier use.
		super.clear();
		this.ip = null;
		this.ipLikeRange = null;
		this.remark = null;
		this.remarkLikeRange = null;
		this.updateDate = null;
		this.updateDateRange1 = null;
		this.updateDateRange2 = null;
		this.updateStaff = null;
		this.updateStaffLikeRange = null;
	}

	public String getIp() {
		return ip;
	}
	
	public void setIp(String ip) {
		this.ip = ip;
	}
	
	public String getIpLikeRange() {
		return ipLikeRange;
	}
	
	public void setIpLikeRange(String ipLikeRange) {
		this.ipLikeRange = ipLikeRange;
	}
	
	public String getRemark() {
		return remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public String getRemarkLikeRange() {
		return remarkLikeRange;
	}
	
	public void setRemarkLikeRange(String remarkLikeRange) {
		this.remarkLikeRange = remarkLikeRange;
	}
	
	public Date getUpdateDate() {
		return updateDate;
	}
	
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	
	public String getUpdateDateRange1() {
		return updateDateRange1;
	}
	
	public void setUpdateDateRange1(String updateDateRange1) {
		this.updateDateRange1 = updateDateRange1;
	}
	
	public String getUpdateDateRange2() {
		return updateDateRange2;
	}
	
	public void setUpdateDateRange2(String updateDateRange2) {
		this.updateDateRange2 = updateDateRange2;
	}
	
	public String getUpdateStaff() {
		return updateStaff;
	}
	
	public void setUpdateStaff(String updateStaff) {
		this.updateStaff = updateStaff;
	}
	
	public String getUpdateStaffLikeRange() {
		return updateStaffLikeRange;
	}
	
	public void setUpdateStaffLikeRange(String updateStaffLikeRange) {
		this.updateStaffLikeRange = updateStaffLikeRange;
	}
	
}
