package com.mellerex.emall.base.common.schedule.service;

import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

/**
 * 功 能: 作业日志.
 */

public interface IScheduleBusiProcLogService extends IEmallBaseService {
	/**
	 * 
	 * @param programName
	 * @param total
	 * @return logId 作业日志
	 * @throws EmallException 
	 */
	public Long startLogWithTrans(String programName, long total) throws EmallException;


	/**
	 *
	 * @param logId
	 * @param success
	 * @param inserted
	 * @param updated
	 * @param remark
	 * @throws EmallException
	 */
	public void endLogWithTrans(Long logId, boolean success, long inserted, long updated, String remark) throws EmallException;

}
