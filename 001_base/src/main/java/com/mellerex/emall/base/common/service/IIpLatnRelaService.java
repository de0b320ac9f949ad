/*
 * Declares a lookup from an IP address string to a city code, which may throw EmallException.
 */
package com.mellerex.emall.base.common.service;

import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

public interface IIpLatnRelaService extends IEmallBaseService {
	/**
	 * 根据ip获取地市编码
	 * @return String
	*/
	public abstract String findLatnByIp(String ip) throws EmallException;
}
