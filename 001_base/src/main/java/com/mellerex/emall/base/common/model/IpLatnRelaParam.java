/*
 * Holds an IP range together with latnId and latnName as criteria in a DBTableParamBean subclass.
 * The range is held twice: as startIp and endIp Strings, each with a LikeRange companion, and as
 * the Long values startIpNum and endIpNum, which have none. The constructor calls clear(), which
 * resets the inherited state and nulls all ten local fields. Nothing here keeps the String and
 * numeric forms in step, so callers must set each form they need.
 */
package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;

public class IpLatnRelaParam extends DBTableParamBean implements Serializable,Cloneable{
	private String startIp;
	private String startIpLikeRange;
	private String endIp;
	private String endIpLikeRange;
	/**
	 * Numeric counterparts of startIp and endIp. Setting one form never updates the other, and
	 * neither numeric field has a LikeRange companion.
	 */
	private Long startIpNum;
	private Long endIpNum;
	private String latnId;
	private String latnIdLikeRange;
	private String latnName;
	private String latnNameLikeRange;
	
	/**
	 * Delegates to clear() so that the starting state and the reset state are always identical.
	 */
	public IpLatnRelaParam() {
		clear();
	}
	
	/**
	 * 清除对象中的所有属性值
	 */
	public void clear(){
		super.clear();
		this.startIp = null;
		this.startIpLikeRange = null;
		this.endIp = null;
		this.endIpLikeRange = null;
		this.startIpNum = null;
		this.endIpNum = null;
		this.latnId = null;
		this.latnIdLikeRange = null;
		this.latnName = null;
		this.latnNameLikeRange = null;
	}

	public String getStartIp() {
		return startIp;
	}
	
	public void setStartIp(String startIp) {
		this.startIp = startIp;
	}
	
	public String getStartIpLikeRange() {
		return startIpLikeRange;
	}
	
	public void setStartIpLikeRange(String startIpLikeRange) {
		this.startIpLikeRange = startIpLikeRange;
	}
	
	public String getEndIp() {
		return endIp;
	}
	
	public void setEndIp(String endIp) {
		this.endIp = endIp;
	}
	
	public String getEndIpLikeRange() {
		return endIpLikeRange;
	}
	
	public void setEndIpLikeRange(String endIpLikeRange) {
		this.endIpLikeRange = endIpLikeRange;
	}
	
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
	
	public String getLatnId() {
		return latnId;
	}
	
	public void setLatnId(String latnId) {
		this.latnId = latnId;
	}
	
	public String getLatnIdLikeRange() {
		return latnIdLikeRange;
	}
	
	public void setLatnIdLikeRange(String latnIdLikeRange) {
		this.latnIdLikeRange = latnIdLikeRange;
	}
	
	public String getLatnName() {
		return latnName;
	}
	
	public void setLatnName(String latnName) {
		this.latnName = latnName;
	}
	
	public String getLatnNameLikeRange() {
		return latnNameLikeRange;
	}
	
	public void setLatnNameLikeRange(String latnNameLikeRange) {
		this.latnNameLikeRange = latnNameLikeRange;
	}
	
}
