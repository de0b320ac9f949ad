/*
 * Declares one check that reports, as a boolean, whether an IP address string is accepted.
 */
package com.mellerex.emall.base.common.service;

import com.mellerex.emall.pub.base.IEmallBaseService;

public interface IIpWhiteService extends IEmallBaseService {
	/**
	 * 检查ip
	 * @return boolean
	*/
	public abstract boolean checkIp(String ip);
}
