/*
 * Carries Objcache setting criteria in a DBTableParamBean subclass: className, type and key, each
 * with a LikeRange companion String. The constructor runs clear(), which resets the superclass
 * first and then nulls all six local fields, so new and reused instances hold no criteria.
 */
package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;

public class ObjcacheSettingParam extends DBTableParamBean implements Serializable,Cloneable{
	private String className;
	private String classNameLikeRange;
	private String type;
	private String typeLikeRange;
	private String key;
	private String keyLikeRange;

	public ObjcacheSettingParam() {
		clear();
	}
	/**
	 * 清除对象中的所有属性值
	 */
	public void clear(){
		// Any field added later must be nulled here as well, because the constructor depends on
		// this method for its starting values.
		super.clear();
		this.className = null;
		this.classNameLikeRange = null;
		this.type = null;
		this.typeLikeRange = null;
		this.key = null;
		this.keyLikeRange = null;
	}

	public String getClassName() {
		return className;
	}
	
	public void setClassName(String className) {
		this.className = className;
	}
	
	public String getClassNameLikeRange() {
		return classNameLikeRange;
	}
	
	public void setClassNameLikeRange(String classNameLikeRange) {
		this.classNameLikeRange = classNameLikeRange;
	}
	
	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public String getTypeLikeRange() {
		return typeLikeRange;
	}
	
	public void setTypeLikeRange(String typeLikeRange) {
		this.typeLikeRange = typeLikeRange;
	}
	
	public String getKey() {
		return key;
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public String getKeyLikeRange() {
		return keyLikeRange;
	}
	
	public void setKeyLikeRange(String keyLikeRange) {
		this.keyLikeRange = keyLikeRange;
	}
}
