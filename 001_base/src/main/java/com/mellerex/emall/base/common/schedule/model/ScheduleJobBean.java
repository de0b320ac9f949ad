/*
 * Holds one row of schedule_job: the job's bean name, name and group, start date and cron
 * expression, the host it is meant for, its status and update flag, the staff and date of the last
 * change, and a free-text parameter string. Every setter stores its argument as given with no
 * parsing or validation, so a bad cron expression or host name is not caught by this bean.
 */
package com.mellerex.emall.base.common.schedule.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Row bean of schedule_job; className holds the name of a Spring bean that implements org.quartz.Job.
 */
public class ScheduleJobBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：job_id  表名：schedule_job
	 */
	private Long jobId;

	/**
	 * 对应字段：class_name  表名：schedule_job
	 */
	private String className;

	/**
	 * 对应字段：job_name  表名：schedule_job
	 */
	private String jobName;

	/**
	 * 对应字段：job_group  表名：schedule_job
	 */
	private String jobGroup;

	/**
	 * 对应字段：start_date  表名：schedule_job
	 */
	private Date startDate;

	/**
	 * 对应字段：cron  表名：schedule_job
	 */
	private String cron;

	/**
	 * 对应字段：host  表名：schedule_job
	 */
	private String host;

	/**
	 * 对应字段：status  表名：schedule_job
	 */
	private String status;

	/**
	 * 对应字段：update_flag  表名：schedule_job
	 */
	private String updateFlag;

	/**
	 * 对应字段：remark  表名：schedule_job
	 */
	private String remark;

	/**
	 * 对应字段：update_date  表名：schedule_job
	 */
	private Date updateDate;

	/**
	 * 对应字段：staff_id  表名：schedule_job
	 */
	private String staffId;

	/**
	 * 对应字段：params  表名：schedule_job
	 */
	private String params;

	/**
	 * A Long, so it is null until set, and unboxing it without a check throws
	 * NullPointerException.
	 */
	public Long getJobId() {
		return jobId;
	}

	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobGroup() {
		return jobGroup;
	}

	public void setJobGroup(String jobGroup) {
		this.jobGroup = jobGroup;
	}

	/**
	 * Returns the stored Date, not a copy; updateDate works the same way, so changing a returned
	 * Date changes the bean.
	 */
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * Stored as plain text; nothing here checks that it is a valid cron expression.
	 */
	public String getCron() {
		return cron;
	}

	public void setCron(String cron) {
		this.cron = cron;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUpdateFlag() {
		return updateFlag;
	}

	public void setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	/**
	 * Kept as one raw string; this bean does no splitting or decoding of it.
	 */
	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}
}
