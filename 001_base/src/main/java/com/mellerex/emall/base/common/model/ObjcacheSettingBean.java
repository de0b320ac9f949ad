package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of objcache_setting: the cache type and key prefix of the class that caches objects.
 */
public class ObjcacheSettingBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：class_name  表名：objcache_setting
	 */
	private String className;

	/**
	 * 对应字段：type  表名：objcache_setting
	 */
	private String type;

	/**
	 * 对应字段：key  表名：objcache_setting
	 */
	private String key;

	/**
	 * The value ObjcacheSettingDao.findByClassName selects by.
	 */
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * A key prefix, not a complete cache key.
	 */
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
