/*
 * Manages scheduled job definitions through the job DAO and stamps dates on writes. It uses the
 * job log service to remove a job's logs before the job itself. findByHost returns the selected
 * jobs keyed by job name, and findByJobId returns the first match or null. Both collaborators are
 * set through setters and must be present before use.
 */
package com.mellerex.emall.base.common.schedule.service.impl;

import com.mellerex.emall.base.common.schedule.dao.ScheduleJobDao;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobBean;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobParam;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobTransBean;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobLogService;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.constant.EmallConstants;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功 能: 作业相关接口实现类.
 */

public class ScheduleJobServiceImpl extends EmallBaseServiceImpl implements	IScheduleJobService {

	private ScheduleJobDao scheduleJobDao = null;
	private IScheduleJobLogService scheduleJobLogService;

	/**
	 * 新增定时器
	 * @param scheduleJobParam
	 * @throws EmallException 
	 */
	public void addScheduleJob(ScheduleJobParam scheduleJobParam) throws EmallException {
		// An active job (status "1") is flagged with updateFlag "1" when it is created; findByHost
		// filters on updateFlag.
		if("1".equals(scheduleJobParam.getStatus())){
			scheduleJobParam.setUpdateFlag(EmallConstants.YESNO_FLAG_Y.toString());
		}
		// The start date defaults to now only when the caller gives none; a supplied start date is
		// kept.
		if (scheduleJobParam.getStartDate() == null) {
			scheduleJobParam.setStartDate(new Date());
		}
		// The update date is set on every insert and update, overwriting any value the caller put
		// in.
		scheduleJobParam.setUpdateDate(new Date());
		scheduleJobDao.insert(scheduleJobParam);
	}

	/**
	 * 修改定时器
	 * @param scheduleJobParam
	 * @throws EmallException 
	 */
	public void updateScheduleJob(ScheduleJobParam scheduleJobParam) throws EmallException {
		scheduleJobParam.setUpdateDate(new Date());
		scheduleJobDao.update(scheduleJobParam);
	}

	/**
	 * 删除定时器
	 * @param jobId
	 * @throws EmallException 
	 */
	public void deleteScheduleJob(Long jobId) throws EmallException {
		// Ids below 1 are rejected along with null: 0 or -5 throws, while 1 passes.
		if(jobId == null || jobId < 1){
			throw new EmallException("", "id不能为空");
		}
		// The job's logs are deleted before the job row; if deleteLogByJob throws, the job row is
		// left in place.
		ScheduleJobParam scheduleJobParam = new ScheduleJobParam();
		scheduleJobParam.setJobId(jobId);
		//删除该作业日志
		scheduleJobLogService.deleteLogByJob(jobId);
		//删除该作业
		scheduleJobDao.delete(scheduleJobParam);	
	}

	/**
	 *  查找本主机有效定时器
	 * @param host
	 * @param updateFlag
	 * @param status
	 * @throws EmallException 
	 */
	public Map<String, ScheduleJobBean> findByHost(String host,String updateFlag, String status)
			throws EmallException {
		Map<String, ScheduleJobBean> jobMap = null;
		
		ScheduleJobParam scheduleJobParam = new ScheduleJobParam();
		scheduleJobParam.setHost(host);
		scheduleJobParam.setUpdateFlag(updateFlag);
		scheduleJobParam.setStatus(status);

		List<ScheduleJobBean> jobList = scheduleJobDao.select(scheduleJobParam);
		
		jobMap = new HashMap<String, ScheduleJobBean>();
		// Entries are keyed by job name, so two selected jobs with the same name leave only the
		// later one in the map; an empty selection gives an empty map.
		for (ScheduleJobBean jobBean : jobList) {
			jobMap.put(jobBean.getJobName(), jobBean);
		}
		return jobMap;
	}

	/**
	 * 按条件查询
	 * @param scheduleJobParam
	 * @return List
	 * @throws EmallException 
	 */
	public List<ScheduleJobTransBean> findByCondition(
			ScheduleJobParam scheduleJobParam,int skip, int max) throws EmallException {
		// Uses the translating select, unlike findByHost and findByJobId, and passes skip and max
		// through for paging.
		return scheduleJobDao.selectWithTranslation(scheduleJobParam,skip,max);
	}
	
	public ScheduleJobBean findByJobId(Long jobId) throws EmallException {
		if(jobId == null || jobId < 1){
			throw new EmallException("", "id不能为空");
		}
		ScheduleJobParam scheduleJobParam = new ScheduleJobParam();
		scheduleJobParam.setJobId(jobId);

		List jobList = scheduleJobDao.select(scheduleJobParam);

		// When several rows match only the first is returned; when none match the result is null.
		if (jobList != null && jobList.size() > 0) {
			return (ScheduleJobBean) jobList.get(0);
		}
		return null;
	}

	public ScheduleJobDao getScheduleJobDao() {
		return scheduleJobDao;
	}

	public void setScheduleJobDao(ScheduleJobDao scheduleJobDao) {
		this.scheduleJobDao = scheduleJobDao;
	}

	public IScheduleJobLogService getScheduleJobLogService() {
		return scheduleJobLogService;
	}

	public void setScheduleJobLogService(
			IScheduleJobLogService scheduleJobLogService) {
		this.scheduleJobLogService = scheduleJobLogService;
	}

}
