package com.mellerex.emall.base.store.service;

import com.mellerex.emall.base.store.model.StoreBean;
import com.mellerex.emall.pub.base.IEmallBaseService;

/**
 * 店铺服务
 */
public interface IStoreService extends IEmallBaseService {
	/**
	 * 根据店铺ID获取店铺基本信息，没有时返回null
	 */
	StoreBean getBaseInfoByKey(Long storeId);
}
