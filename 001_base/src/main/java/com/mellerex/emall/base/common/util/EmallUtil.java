/*
 * Offers shared helpers; its one method reads the store type through the configuration content
 * cache on each call and keeps no copy of its own.
 */
package com.mellerex.emall.base.common.util;

import com.mellerex.emall.pub.constant.EmallConstants;

/**
 * 商城公用方法
 */
public class EmallUtil {

	/**
	 * 本系统的门店标识(系统配置SYS_SETTING/STORE_TYPE：S、M、MS、MO)，未配置时为空串
	 */
	public static String getStoreType() {
		return CfgContentCacheHandler.getInstance().getCfgContentValue(EmallConstants.TYPECODE_SYS_SETTING,
				EmallConstants.CONTENTCODE_STORE_TYPE);
	}
}
