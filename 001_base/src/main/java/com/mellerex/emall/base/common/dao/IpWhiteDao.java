/*
 * Binds the inherited base DAO operations to table IP_WHITE and adds nothing else.
 */
package com.mellerex.emall.base.common.dao;

import com.mellerex.emall.pub.base.EmallBaseDao;

/**
 * DAO for IP_WHITE.
 */
public class IpWhiteDao extends EmallBaseDao {

	protected String getTableName() {
		return "IP_WHITE";
	}
}
