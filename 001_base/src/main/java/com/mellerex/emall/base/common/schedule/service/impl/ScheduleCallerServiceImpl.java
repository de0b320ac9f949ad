/*
 * Quartz entry point that hands each firing to a Spring bean named by the "beanName" entry in the
 * job's data map. That bean is run as a Job with the same context. The annotations stop one job
 * detail from running concurrently and store its data map after each run.
 */
package com.mellerex.emall.base.common.schedule.service.impl;

import com.mellerex.sysmgr.util.AppContext;

import org.quartz.DisallowConcurrentExecution;
import org.quartz.Job;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.PersistJobDataAfterExecution;

/**
 * 定时器调用实现类
 */
@PersistJobDataAfterExecution
@DisallowConcurrentExecution
public class ScheduleCallerServiceImpl implements Job {
    /**
     * 定时器调用实现
     */
    public void execute(JobExecutionContext context)
            throws JobExecutionException {

        try {
            // 获取jobMap
            JobDataMap jobDataMap = context.getJobDetail().getJobDataMap();

            // 读取属性
            String beanName = jobDataMap.getString("beanName");

            // 执行指定方法
            Job jobInst = (Job) AppContext.getApplicationContext().getBean(
                    beanName);
            jobInst.execute(context);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a bean that is not a Job, reaches Quartz as a
            // JobExecutionException carrying only the original message.
            throw new JobExecutionException(e.getMessage());
        }
    }
}
