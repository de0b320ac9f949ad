/*
 * Binds the base DAO to OBJCACHE_SETTING and adds a lookup by class name that fills a query
 * parameter with only that field and keeps the first matching row.
 */
package com.mellerex.emall.base.common.dao;

import com.mellerex.emall.base.common.model.ObjcacheSettingParam;
import com.mellerex.emall.pub.base.EmallBaseDao;
import com.poson.ibsspub.util.CollectionHelper;

/**
 * DAO for OBJCACHE_SETTING.
 */
public class ObjcacheSettingDao extends EmallBaseDao {

	protected String getTableName() {
		return "OBJCACHE_SETTING";
	}

	/**
	 * 根据类名获取缓存设置(ObjcacheSettingBean)，没有时返回null
	 */
	public Object findByClassName(String className) {
		ObjcacheSettingParam param = new ObjcacheSettingParam();
		param.setClassName(className);
		// When several rows match the class name, only the first is used; callers cast the Object
		// result themselves.
		return CollectionHelper.getFirst(select(param));
	}
}
