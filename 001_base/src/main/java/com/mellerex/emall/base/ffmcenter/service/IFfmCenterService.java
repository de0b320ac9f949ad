package com.mellerex.emall.base.ffmcenter.service;

import com.mellerex.emall.base.ffmcenter.model.FfmcenterBean;
import com.mellerex.emall.pub.base.IEmallBaseService;

/**
 * 物流中心服务
 */
public interface IFfmCenterService extends IEmallBaseService {
	/**
	 * 根据物流中心ID获取物流中心，没有时返回null
	 */
	FfmcenterBean getFfmCenterByKey(Long ffmcenterId);
}
