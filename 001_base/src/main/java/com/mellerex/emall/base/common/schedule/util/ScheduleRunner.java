/*
 * Runs as a Quartz job that keeps this scheduler in step with the job definitions the job service
 * returns for the local host name. When its data map holds "need_load" = "true", it deletes jobs
 * in other groups whose names are missing from the host's list, schedules the missing ones, and
 * then stores "false". Later runs delete and recreate the jobs in the updated set. Every job it
 * creates runs ScheduleCallerServiceImpl on a cron trigger and is watched by the logging listener.
 * Services come from the Spring context via AppContext.
 */
package com.mellerex.emall.base.common.schedule.util;

import com.mellerex.emall.base.common.schedule.model.ScheduleJobBean;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobParam;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobService;
import com.mellerex.sysmgr.util.AppContext;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import org.apache.log4j.Logger;
import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.JobListener;
import org.quartz.PersistJobDataAfterExecution;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;
import org.springframework.beans.BeanUtils;

/**
 * Persisting job data keeps the "false" written by initLoad for later runs, and disallowing
 * concurrency stops two sync runs of this job detail from overlapping.
 */
@PersistJobDataAfterExecution
@DisallowConcurrentExecution
public class ScheduleRunner implements Job {
	
	private final String NEED_LOAD = "need_load";
	
	private Logger log = Logger.getLogger(ScheduleRunner.class);
	
	@Override
	public void execute(JobExecutionContext context) throws JobExecutionException {
		log.debug("--------------running job "+context.getJobDetail().getJobDataMap().getString(NEED_LOAD));
		try {
			String needLoad = context.getJobDetail().getJobDataMap().getString(NEED_LOAD);
			// Only the exact string "true" selects a full load; null or any other value takes the
			// incremental path.
			if("true".equals(needLoad)){
				initLoad(context);
			}else{
				loadUpdated(context);
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e.toString());
			// Any failure surfaces as a JobExecutionException, so the logging listener records a
			// failed result for this run.
			throw new JobExecutionException();
		}
	}
	
	private void initLoad(JobExecutionContext context) throws UnknownHostException, SchedulerException, ClassNotFoundException {
		IScheduleJobService scheduleJobService = getScheduleJobService();
		// Without a service bean the full load is skipped and need_load stays "true", so the next
		// run tries again.
		if(scheduleJobService == null ){
			return;
		}
		Map<String, ScheduleJobBean> jobMap = scheduleJobService.findByHost(getHost(), null, "1");
		SchedulerFactory sf = new StdSchedulerFactory();  
		Scheduler sched = sf.getScheduler();
		// Jobs in this runner's own group are skipped, so the runner never deletes itself.
		for(String group : sched.getJobGroupNames()){
			if(!context.getJobDetail().getKey().getGroup().equals(group)){
				GroupMatcher<JobKey> groupMatcher = GroupMatcher.groupEquals(group);
				for(JobKey jobKey : sched.getJobKeys(groupMatcher)){
					// Jobs match by name only, so a scheduled job is kept when any entry in the
					// map has the same name, whatever its group.
					if(!jobMap.containsKey(jobKey.getName())){
						sched.deleteJob(jobKey);
					}
				}
			}
		}
		addScheduleJob(jobMap,sched);
		// The flag changes only after addScheduleJob returns; if it throws, the next run does the
		// full load again.
		context.getJobDetail().getJobDataMap().put(NEED_LOAD, "false");
	}
	
	private void addScheduleJob(Map<String, ScheduleJobBean> jobMap,Scheduler sched) throws SchedulerException, ClassNotFoundException{
		// A null or empty map schedules nothing.
		if(jobMap == null || jobMap.size() <= 0){
			return;
		}
		IScheduleJobService scheduleJobService = getScheduleJobService();
		for(ScheduleJobBean jobBean : jobMap.values()){
			JobKey jobKey = new JobKey(jobBean.getJobName(),jobBean.getJobGroup());
			// Adds this job's group to the logging listener's groups, registering the listener on the
			// first pass; done before the job is scheduled, so its first run is logged too.
			JobListener jobListener = getJobListener();
			// addJobListenerMatcher returns false when no listener of that name is registered yet;
			// the listener is then added with this group's matcher, so later groups only add
			// matchers.
			if(!sched.getListenerManager().addJobListenerMatcher(jobListener.getName(), GroupMatcher.jobGroupEquals(jobBean.getJobGroup()))){
				sched.getListenerManager().addJobListener(jobListener,GroupMatcher.jobGroupEquals(jobBean.getJobGroup()));
			}
			// Existing jobs are left unchanged, so a changed definition only takes effect once its
			// job has been deleted, as loadUpdated does.
			if(!sched.checkExists(jobKey)){
				JobDataMap jobDataMap = new JobDataMap();
				if(jobBean.getParams() != null && !"".equals(jobBean)){
					String[] params = jobBean.getParams().split("&");
					for(int i=0;i<params.length;i++){
						int posi = params[i].indexOf("=");
						// "a=1&b= 2" yields a="1" and b="2"; parts with no "=" or starting with
						// "=" are dropped.
						if(posi > 0){
							String key = params[i].substring(0, posi).trim();
							String value = params[i].substring(posi+1);
							if(value != null ){
								value = value.trim();
							}
							jobDataMap.put(key, value);
						}
					}
				}
				// These are put after the parsed params, so they replace any param with the same
				// key.
				jobDataMap.put("beanName",jobBean.getClassName());
				jobDataMap.put("jobId", jobBean.getJobId());
				Class jobClass = Class.forName("com.mellerex.emall.base.common.schedule.service.impl.ScheduleCallerServiceImpl");
				JobDetail job = JobBuilder.newJob(jobClass).withIdentity(jobKey)
				        .storeDurably(true)
				        .setJobData(jobDataMap)
				        .build();
				// The trigger is named "trigger_" plus the job name in the job's group; an invalid
				// cron expression throws here and stops the loop for the remaining jobs.
				CronTrigger trigger = TriggerBuilder.newTrigger().withIdentity("trigger_"+jobBean.getJobName(), jobBean.getJobGroup())  
				                               .withSchedule(CronScheduleBuilder.cronSchedule(jobBean.getCron()))  
				                               .build();
				sched.scheduleJob(job,trigger);
			}
			// Resetting the flag to "0" after scheduling keeps later incremental runs from
			// deleting and recreating this job again.
			if("1".equals(jobBean.getUpdateFlag())){
				ScheduleJobParam scheduleJobParam = new ScheduleJobParam();
				BeanUtils.copyProperties(jobBean, scheduleJobParam);
				scheduleJobParam.setUpdateFlag("0");
				scheduleJobService.updateScheduleJob(scheduleJobParam);
			}
		}
	}
	
	private void loadUpdated(JobExecutionContext context) throws Exception{
		IScheduleJobService scheduleJobService = getScheduleJobService();
		Map<String, ScheduleJobBean> jobMap = scheduleJobService.findByHost(getHost(), null, "1");
		// The second lookup, with "1" as its second argument, gives the set of jobs to rebuild.
		Map<String, ScheduleJobBean> updatedJobMap = scheduleJobService.findByHost(getHost(), "1", "1");
		SchedulerFactory sf = new StdSchedulerFactory();  
		Scheduler sched = sf.getScheduler();
		for(String group : sched.getJobGroupNames()){
			if(!context.getJobDetail().getKey().getGroup().equals(group)){
				GroupMatcher<JobKey> groupMatcher = GroupMatcher.groupEquals(group);
				for(JobKey jobKey : sched.getJobKeys(groupMatcher)){
					if(!jobMap.containsKey(jobKey.getName())){
						sched.deleteJob(jobKey);
					}else{
						// Updated jobs are deleted so addScheduleJob, which skips existing keys,
						// creates them again with their current cron and params.
						if(updatedJobMap != null && updatedJobMap.size() > 0 && updatedJobMap.containsKey(jobKey.getName())){
							sched.deleteJob(jobKey);
						}
					}
				}
			}
		}
		// Only the updated set is added here; a listed job that is neither scheduled nor in this
		// set is picked up only by a full load.
		addScheduleJob(updatedJobMap,sched);
	}
	
	private IScheduleJobService getScheduleJobService(){
		Object obj = AppContext.getApplicationContext().getBean("scheduleJobService");
		if(obj == null){
			return null;
		}else{
			return (IScheduleJobService)obj;
		}
	}
	
	/**
	 * The host name is the key for findByHost, so it must match the host stored with each job
	 * definition.
	 */
	private String getHost() throws UnknownHostException{
		InetAddress netAddress = InetAddress.getLocalHost();
		return netAddress.getHostName();
	}

	
	private JobListener getJobListener(){
		Object obj = AppContext.getApplicationContext().getBean("scheduleJobListener");
		if(obj == null){
			return null;
		}else{
			return (JobListener)obj;
		}
	}

}
