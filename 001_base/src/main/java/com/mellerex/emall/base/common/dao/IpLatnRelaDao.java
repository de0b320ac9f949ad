/*
 * Binds the inherited base DAO operations to table IP_LATN_RELA and adds nothing else.
 */
package com.mellerex.emall.base.common.dao;

import com.mellerex.emall.pub.base.EmallBaseDao;

/**
 * DAO for IP_LATN_RELA.
 */
public class IpLatnRelaDao extends EmallBaseDao {

	protected String getTableName() {
		return "IP_LATN_RELA";
	}
}
