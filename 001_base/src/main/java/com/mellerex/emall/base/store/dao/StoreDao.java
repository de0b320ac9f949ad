/*
 * Binds the shared base DAO to the STORE table; every query method is inherited.
 */
package com.mellerex.emall.base.store.dao;

import com.mellerex.emall.pub.base.EmallBaseDao;

/**
 * DAO for STORE.
 */
public class StoreDao extends EmallBaseDao {

	protected String getTableName() {
		return "STORE";
	}
}
