/*
 * Thin service over the job log DAO. Each method builds or passes a parameter object straight to
 * one DAO call, and only the job id gets a null check. What deleteBy removes depends on which
 * criteria are set on the parameter. The DAO must be injected through the setter before any method
 * runs.
 */
package com.mellerex.emall.base.common.schedule.service.impl;

import com.mellerex.emall.base.common.schedule.dao.ScheduleJobLogDao;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobLogParam;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobLogTransBean;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobLogService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.List;

/**
 * 功 能: 作业日志相关业务处理.
 */

public class ScheduleJobLogServiceImpl extends EmallBaseServiceImpl implements IScheduleJobLogService {

	private ScheduleJobLogDao scheduleJobLogDao = null;

	/**
	 * 新增日志
	 * @param scheduleJobLogParam
	 * @throws EmallException
	 */
	public void addLog(ScheduleJobLogParam scheduleJobLogParam) throws EmallException {
		scheduleJobLogDao.insert(scheduleJobLogParam);
	}
	
	public void updateLog(ScheduleJobLogParam scheduleJobLogParam) throws EmallException {
		scheduleJobLogDao.update(scheduleJobLogParam);	
	}
	
	/**
	 * 删除日志
	 * @throws EmallException
	 */
	public void deleteAllLog() throws EmallException {
		ScheduleJobLogParam scheduleJobLogParam = new ScheduleJobLogParam();
		// No field is set on this parameter, so deleteBy receives empty criteria.
		scheduleJobLogDao.deleteBy(scheduleJobLogParam);
	}

	/**
	 * 删除某个作业日志
	 * @param jobId
	 */
	public void deleteLogByJob(Long jobId) throws EmallException {
		// This check stops a null id from producing the same empty-criteria parameter that
		// deleteAllLog passes to deleteBy.
		if (jobId == null) {
			throw new EmallException("", "作业ID不能为空");
		}
		ScheduleJobLogParam scheduleJobLogParam = new ScheduleJobLogParam();
		scheduleJobLogParam.setJobId(jobId);
		scheduleJobLogDao.deleteBy(scheduleJobLogParam);
	}

	/**
	 * 按条件查询日志
	 * @param scheduleJobLogParam
	 * @return
	 */
	public List<ScheduleJobLogTransBean> findByCondition(ScheduleJobLogParam scheduleJobLogParam,int skip, int max)throws EmallException {
		// skip and max go to the DAO unchanged for paging.
		return scheduleJobLogDao.select(scheduleJobLogParam,skip,max);
	}

	public ScheduleJobLogDao getScheduleJobLogDao() {
		return scheduleJobLogDao;
	}

	public void setScheduleJobLogDao(ScheduleJobLogDao scheduleJobLogDao) {
		this.scheduleJobLogDao = scheduleJobLogDao;
	}

}
