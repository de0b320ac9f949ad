package com.mellerex.emall.base.common.schedule.service;

import com.mellerex.emall.base.common.schedule.model.ScheduleJobLogParam;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobLogTransBean;
import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.List;

/**
 * 功 能: 作业日志相关接口方法.
 */
public interface IScheduleJobLogService extends IEmallBaseService {
	/**
	 * 新增日志
	 * @param scheduleJobLogParam
	 * @throws EmallException
	 */
	public void addLog(ScheduleJobLogParam scheduleJobLogParam) throws EmallException;
	
	/**
	 * Updates an existing job log entry with the values carried in the parameter; only the
	 * implementation decides which fields the update applies.
	 */
	public void updateLog(ScheduleJobLogParam scheduleJobLogParam) throws EmallException;
	
	/**
	 * 删除日志
	 * @throws EmallException
	 */
	public void deleteAllLog()throws EmallException;
	
	/**
	 * 删除某个作业日志
	 * @param jobId
	 * @throws EmallException
	 */
	public void deleteLogByJob(Long jobId)throws EmallException;
	
	/**
	 * 按条件查询日志
	 * @param scheduleJobLogParam
	 * @return List
	 * @throws EmallException
	 */
	public List<ScheduleJobLogTransBean> findByCondition(ScheduleJobLogParam scheduleJobLogParam,int skip, int max)throws EmallException;
}
