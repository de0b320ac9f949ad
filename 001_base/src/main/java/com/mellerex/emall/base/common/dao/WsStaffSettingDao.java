/*
 * Binds the inherited base DAO operations to table WS_STAFF_SETTING and adds nothing else.
 */
package com.mellerex.emall.base.common.dao;

import com.mellerex.emall.pub.base.EmallBaseDao;

/**
 * DAO for WS_STAFF_SETTING.
 */
public class WsStaffSettingDao extends EmallBaseDao {

	protected String getTableName() {
		return "WS_STAFF_SETTING";
	}
}
