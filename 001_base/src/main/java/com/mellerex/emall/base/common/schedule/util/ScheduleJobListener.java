/*
 * Records each Quartz job run as a log entry through the injected log service, which must be set
 * through the setter before any job fires. Before a run it builds a log parameter with the start
 * time, job key, job id and local host name, and adds it with a processing result. It then stores
 * that object in the execution context. After the run it reads the same object back and updates it
 * with the end time and a success or failure result.
 */
package com.mellerex.emall.base.common.schedule.util;

import com.mellerex.emall.base.common.schedule.model.ScheduleJobLogParam;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobLogService;
import com.mellerex.emall.pub.constant.EmallConstants;

import java.net.InetAddress;
import java.util.Date;

import org.apache.log4j.Logger;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobListener;

public class ScheduleJobListener implements JobListener{
	
	private static final String NAME = "scheduleJob";
	
	private IScheduleJobLogService scheduleJobLogService;
	
	private Logger log = Logger.getLogger(ScheduleJobListener.class);

	@Override
	public String getName() {
		// The scheduler registers and looks up listeners by this name, and ScheduleRunner uses it
		// to add job groups to this listener.
		return NAME;
	}

	@Override
	public void jobExecutionVetoed(JobExecutionContext context) {
		System.out.println("-----------------------------------------e");
	}

	@Override
	public void jobToBeExecuted(JobExecutionContext context) {
		ScheduleJobLogParam scheduleJobLogParam = new ScheduleJobLogParam();
		scheduleJobLogParam.setStartDate(new Date());
		scheduleJobLogParam.setJobName(context.getJobDetail().getKey().getName());
		scheduleJobLogParam.setJobGroup(context.getJobDetail().getKey().getGroup());
		scheduleJobLogParam.setResult(EmallConstants.SCHEDULE_JOB_LOG_RESULT_PROCESSING);
		JobDataMap dataMap = context.getJobDetail().getJobDataMap();
		// The job's data map must hold a "jobId" entry; ScheduleRunner puts one into every job it
		// creates.
		scheduleJobLogParam.setJobId(dataMap.getLong("jobId"));
		try {
			InetAddress netAddress = InetAddress.getLocalHost();
			scheduleJobLogParam.setHost(netAddress.getHostName());
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e.toString());
			scheduleJobLogParam.setRemark(e.getMessage());
		} 
		scheduleJobLogService.addLog(scheduleJobLogParam);
		// The same object is stored for jobWasExecuted, so the later update works on the entry
		// that addLog created.
		context.put("scheduleJobLogParam", scheduleJobLogParam);
	}

	@Override
	public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
		// This is null if jobToBeExecuted did not run for this context, and the next line would
		// then fail.
		ScheduleJobLogParam scheduleJobLogParam = (ScheduleJobLogParam) context.get("scheduleJobLogParam");
		scheduleJobLogParam.setEndDate(new Date());
		// No exception means success; otherwise the exception text is kept as the remark.
		if(jobException==null){
			scheduleJobLogParam.setResult(EmallConstants.SCHEDULE_JOB_LOG_RESULT_SUCCESS);
		}else{
			scheduleJobLogParam.setResult(EmallConstants.SCHEDULE_JOB_LOG_RESULT_FAIL);
			scheduleJobLogParam.setRemark(jobException.toString());
		}
		scheduleJobLogService.updateLog(scheduleJobLogParam);
	}

	public IScheduleJobLogService getScheduleJobLogService() {
		return scheduleJobLogService;
	}

	public void setScheduleJobLogService(
			IScheduleJobLogService scheduleJobLogService) {
		this.scheduleJobLogService = scheduleJobLogService;
	}

}
