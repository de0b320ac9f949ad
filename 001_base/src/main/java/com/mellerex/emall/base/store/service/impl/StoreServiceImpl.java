/*
 * Looks up a single store by id through StoreDao, which arrives through the setter and must be
 * injected before the first call.
 */
package com.mellerex.emall.base.store.service.impl;

import com.mellerex.emall.base.store.dao.StoreDao;
import com.mellerex.emall.base.store.model.StoreBean;
import com.mellerex.emall.base.store.service.IStoreService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;

public class StoreServiceImpl extends EmallBaseServiceImpl implements IStoreService {
	private StoreDao storeDao;

	@Override
	public StoreBean getBaseInfoByKey(Long storeId) {
		// Builds a key bean holding only the id, passes it to selectByKey and casts the result
		// back to StoreBean.
		StoreBean key = new StoreBean();
		key.setStoreId(storeId);
		return (StoreBean) storeDao.selectByKey(key);
	}

	public StoreDao getStoreDao() {
		return storeDao;
	}

	public void setStoreDao(StoreDao storeDao) {
		this.storeDao = storeDao;
	}
}
