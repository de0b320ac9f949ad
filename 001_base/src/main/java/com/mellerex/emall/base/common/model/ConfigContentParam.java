/*
 * Holds query criteria for config content records in a DBTableParamBean subclass. Each String
 * attribute has a LikeRange companion, while the two Long ids, typeid and contentid, have none.
 * The constructor and clear() both reset the inherited state and then null every local field, so a
 * new instance and a reused one start with no criteria set. The getters and setters store and
 * return values as given, with no validation or copying.
 */
package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;

/**
 * Any field added to this class must also be nulled in clear(), because the constructor relies on
 * clear() for its starting values.
 */
public class ConfigContentParam extends DBTableParamBean implements Serializable,Cloneable{
	/**
	 * Boxed Long rather than long, so null can mean that no id was given.
	 */
	private Long typeid;
	private Long contentid;
	private String contentname;
	private String contentnameLikeRange;
	private String contentcode;
	private String contentcodeLikeRange;
	private String contentvalue;
	private String contentvalueLikeRange;
	private String bak1;
	private String bak1LikeRange;
	private String bak2;
	private String bak2LikeRange;
	private String bak3;
	private String bak3LikeRange;
	
	/**
	 * Calls clear() instead of relying on field defaults. Because clear() is public and can be
	 * overridden, a subclass override would run here, before that subclass's own field
	 * initializers.
	 */
	public ConfigContentParam() {
		clear();
	}
	
	/**
	 * 清除对象中的所有属性值
	 */
	public void clear(){
		// The inherited reset runs first and the local fields are nulled after it. After clear()
		// returns, every getter in this class returns null.
		super.clear();
		this.typeid = null;
		this.contentid = null;
		this.contentname = null;
		this.contentnameLikeRange = null;
		this.contentcode = null;
		this.contentcodeLikeRange = null;
		this.contentvalue = null;
		this.contentvalueLikeRange = null;
		this.bak1 = null;
		this.bak1LikeRange = null;
		this.bak2 = null;
		this.bak2LikeRange = null;
		this.bak3 = null;
		this.bak3LikeRange = null;
	}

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
	
	public String getContentnameLikeRange() {
		return contentnameLikeRange;
	}
	
	public void setContentnameLikeRange(String contentnameLikeRange) {
		this.contentnameLikeRange = contentnameLikeRange;
	}
	
	public String getContentcode() {
		return contentcode;
	}
	
	public void setContentcode(String contentcode) {
		this.contentcode = contentcode;
	}
	
	public String getContentcodeLikeRange() {
		return contentcodeLikeRange;
	}
	
	public void setContentcodeLikeRange(String contentcodeLikeRange) {
		this.contentcodeLikeRange = contentcodeLikeRange;
	}
	
	public String getContentvalue() {
		return contentvalue;
	}
	
	public void setContentvalue(String contentvalue) {
		this.contentvalue = contentvalue;
	}
	
	public String getContentvalueLikeRange() {
		return contentvalueLikeRange;
	}
	
	public void setContentvalueLikeRange(String contentvalueLikeRange) {
		this.contentvalueLikeRange = contentvalueLikeRange;
	}
	
	public String getBak1() {
		return bak1;
	}
	
	public void setBak1(String bak1) {
		this.bak1 = bak1;
	}
	
	public String getBak1LikeRange() {
		return bak1LikeRange;
	}
	
	public void setBak1LikeRange(String bak1LikeRange) {
		this.bak1LikeRange = bak1LikeRange;
	}
	
	public String getBak2() {
		return bak2;
	}
	
	public void setBak2(String bak2) {
		this.bak2 = bak2;
	}
	
	public String getBak2LikeRange() {
		return bak2LikeRange;
	}
	
	public void setBak2LikeRange(String bak2LikeRange) {
		this.bak2LikeRange = bak2LikeRange;
	}
	
	public String getBak3() {
		return bak3;
	}
	
	public void setBak3(String bak3) {
		this.bak3 = bak3;
	}
	
	public String getBak3LikeRange() {
		return bak3LikeRange;
	}
	
	public void setBak3LikeRange(String bak3LikeRange) {
		this.bak3LikeRange = bak3LikeRange;
	}
	
}
