package com.mellerex.emall.base.common.schedule.service;

import com.mellerex.emall.base.common.schedule.model.ScheduleJobBean;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobParam;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobTransBean;
import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.List;
import java.util.Map;

/**
 * 功 能: 作业相关接口方法.
 */
public interface IScheduleJobService extends IEmallBaseService {

	/**
	 * 新增定时器
	 * @param scheduleJobParam
	 * @throws EmallException
	 */
	public void addScheduleJob(ScheduleJobParam scheduleJobParam) throws EmallException;

	/**
	 * 修改定时器
	 * @param scheduleJobParam
	 * @throws EmallException
	 */
	public void updateScheduleJob(ScheduleJobParam scheduleJobParam) throws EmallException;

	/**
	 * 删除定时器
	 * @param jobId
	 * @throws EmallException
	 */
	public void deleteScheduleJob(Long jobId) throws EmallException;

	/**
	 *  查找本主机有效定时器
	 * @param host
	 * @param updateFlag
	 * @param status
	 * @return Map
	 * @throws EmallException
	 */
	public Map<String, ScheduleJobBean> findByHost(String host, String updateFlag, String status) throws EmallException;

	/**
	 * 按条件查询
	 * @param scheduleJobParam
	 * @return List
	 * @throws EmallException
	 */
	public List<ScheduleJobTransBean> findByCondition(ScheduleJobParam scheduleJobParam, int skip, int max) throws EmallException;

	/**
	 * Returns the first job matching the id, or null when none matches; ids that are null or below
	 * 1 are rejected with an exception.
	 */
	public ScheduleJobBean findByJobId(Long jobId) throws EmallException;
}
