/*
 * Binds the shared base DAO to the FFMCENTER table; every query method is inherited.
 */
package com.mellerex.emall.base.ffmcenter.dao;

import com.mellerex.emall.pub.base.EmallBaseDao;

/**
 * DAO for FFMCENTER.
 */
public class FfmCenterDao extends EmallBaseDao {

	protected String getTableName() {
		return "FFMCENTER";
	}
}
