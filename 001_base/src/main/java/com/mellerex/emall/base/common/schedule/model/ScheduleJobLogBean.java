/*
 * Holds one row of schedule_job_log, recording one run of a scheduled job: which job (id, name and
 * group), on which host, when it started and ended, its result code and a remark. It is a plain
 * holder with a getter and setter per field and no checks.
 */
package com.mellerex.emall.base.common.schedule.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Row bean of schedule_job_log; result is 999 while running, 0 on success, 1 on failure.
 */
public class ScheduleJobLogBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：log_id  表名：schedule_job_log
	 */
	private Long logId;

	/**
	 * 对应字段：job_id  表名：schedule_job_log
	 */
	private Long jobId;

	/**
	 * 对应字段：job_name  表名：schedule_job_log
	 */
	private String jobName;

	/**
	 * 对应字段：job_group  表名：schedule_job_log
	 */
	private String jobGroup;

	/**
	 * 对应字段：start_date  表名：schedule_job_log
	 */
	private Date startDate;

	/**
	 * 对应字段：end_date  表名：schedule_job_log
	 */
	private Date endDate;

	/**
	 * 对应字段：host  表名：schedule_job_log
	 */
	private String host;

	/**
	 * 对应字段：dss_result  表名：schedule_job_log
	 */
	private String result;

	/**
	 * 对应字段：remark  表名：schedule_job_log
	 */
	private String remark;

	public Long getLogId() {
		return logId;
	}

	public void setLogId(Long logId) {
		this.logId = logId;
	}

	/**
	 * Links the log row to its schedule_job row by id; jobName and jobGroup are held here as well,
	 * so they keep whatever values were set at logging time.
	 */
	public Long getJobId() {
		return jobId;
	}

	public void setJobId(Long jobId) {
		this.jobId = jobId;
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

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * The property is named result while its field comment gives the column as dss_result, so the
	 * two names differ when searching by column.
	 */
	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
