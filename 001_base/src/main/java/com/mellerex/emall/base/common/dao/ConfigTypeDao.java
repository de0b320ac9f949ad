/*
 * Binds the inherited base DAO operations to table FRAME_TB_CONFIG_TYPE through getTableName and
 * adds nothing else.
 */
package com.mellerex.emall.base.common.dao;

import com.mellerex.emall.pub.base.EmallBaseDao;

/**
 * DAO for FRAME_TB_CONFIG_TYPE.
 */
public class ConfigTypeDao extends EmallBaseDao {

	protected String getTableName() {
		return "FRAME_TB_CONFIG_TYPE";
	}
}
