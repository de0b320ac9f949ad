/*
 * Carries query criteria for config type records in a DBTableParamBean subclass. It has one Long
 * id, and its String attributes each come with a LikeRange companion. The constructor delegates to
 * clear(), which resets the inherited state and then nulls every local field, so new and reused
 * instances start empty. The getters and setters store and return values as given.
 */
package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;

public class ConfigTypeParam extends DBTableParamBean implements Serializable,Cloneable{
	/**
	 * Boxed Long so that null can stand for no id given. It is the only field here without a
	 * LikeRange pair.
	 */
	private Long typeid;
	private String typecode;
	private String typecodeLikeRange;
	private String typename;
	private String typenameLikeRange;
	private String bk1;
	private String bk1LikeRange;
	private String bk2;
	private String bk2LikeRange;
	private String bk3;
	private String bk3LikeRange;

	public ConfigTypeParam() {
		clear();
	}
	
	/**
	 * 清除对象中的所有属性值
	 */
	public void clear(){
		// The superclass reset comes before the eleven local assignments. A field added later but
		// left out of clear() keeps its old value when an instance is reused.
		super.clear();
		this.typeid = null;
		this.typecode = null;
		this.typecodeLikeRange = null;
		this.typename = null;
		this.typenameLikeRange = null;
		this.bk1 = null;
		this.bk1LikeRange = null;
		this.bk2 = null;
		this.bk2LikeRange = null;
		this.bk3 = null;
		this.bk3LikeRange = null;
	}

	public Long getTypeid() {
		return typeid;
	}
	
	public void setTypeid(Long typeid) {
		this.typeid = typeid;
	}
	
	public String getTypecode() {
		return typecode;
	}
	
	public void setTypecode(String typecode) {
		this.typecode = typecode;
	}
	
	public String getTypecodeLikeRange() {
		return typecodeLikeRange;
	}
	
	public void setTypecodeLikeRange(String typecodeLikeRange) {
		this.typecodeLikeRange = typecodeLikeRange;
	}
	
	public String getTypename() {
		return typename;
	}
	
	public void setTypename(String typename) {
		this.typename = typename;
	}
	
	public String getTypenameLikeRange() {
		return typenameLikeRange;
	}
	
	public void setTypenameLikeRange(String typenameLikeRange) {
		this.typenameLikeRange = typenameLikeRange;
	}
	
	public String getBk1() {
		return bk1;
	}
	
	public void setBk1(String bk1) {
		this.bk1 = bk1;
	}
	
	public String getBk1LikeRange() {
		return bk1LikeRange;
	}
	
	public void setBk1LikeRange(String bk1LikeRange) {
		this.bk1LikeRange = bk1LikeRange;
	}
	
	public String getBk2() {
		return bk2;
	}
	
	public void setBk2(String bk2) {
		this.bk2 = bk2;
	}
	
	public String getBk2LikeRange() {
		return bk2LikeRange;
	}
	
	public void setBk2LikeRange(String bk2LikeRange) {
		this.bk2LikeRange = bk2LikeRange;
	}
	
	public String getBk3() {
		return bk3;
	}
	
	public void setBk3(String bk3) {
		this.bk3 = bk3;
	}
	
	public String getBk3LikeRange() {
		return bk3LikeRange;
	}
	
	public void setBk3LikeRange(String bk3LikeRange) {
		this.bk3LikeRange = bk3LikeRange;
	}

}
