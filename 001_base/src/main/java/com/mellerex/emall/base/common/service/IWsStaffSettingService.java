/*
 * Declares a single boolean check over a WsStaffSettingParam condition, which its Javadoc
 * describes as checking staff permission.
 */
package com.mellerex.emall.base.common.service;

import com.mellerex.emall.base.common.model.WsStaffSettingParam;
import com.mellerex.emall.pub.base.IEmallBaseService;

public interface IWsStaffSettingService extends IEmallBaseService {
	/**
	 * 检车员工权限
	 * @param condition
	 * @return boolean
	*/
	public abstract boolean checkStaffPriv(WsStaffSettingParam condition);
}
