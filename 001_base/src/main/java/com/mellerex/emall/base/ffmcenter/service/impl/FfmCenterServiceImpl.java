/*
 * Looks up a single fulfilment centre by id through FfmCenterDao. The DAO arrives through the
 * setter, so it must be injected before the first call.
 */
package com.mellerex.emall.base.ffmcenter.service.impl;

import com.mellerex.emall.base.ffmcenter.dao.FfmCenterDao;
import com.mellerex.emall.base.ffmcenter.model.FfmcenterBean;
import com.mellerex.emall.base.ffmcenter.service.IFfmCenterService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;

public class FfmCenterServiceImpl extends EmallBaseServiceImpl implements IFfmCenterService {
	private FfmCenterDao ffmCenterDao;

	@Override
	public FfmcenterBean getFfmCenterByKey(Long ffmcenterId) {
		// Builds a key bean holding only the id and passes it to selectByKey, then casts the
		// result back to FfmcenterBean.
		FfmcenterBean key = new FfmcenterBean();
		key.setFfmcenterId(ffmcenterId);
		return (FfmcenterBean) ffmCenterDao.selectByKey(key);
	}

	public FfmCenterDao getFfmCenterDao() {
		return ffmCenterDao;
	}

	public void setFfmCenterDao(FfmCenterDao ffmCenterDao) {
		this.ffmCenterDao = ffmCenterDao;
	}
}
