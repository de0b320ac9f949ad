/*
 * Holds one row of schedule_busiproc_log: the program that ran, its total, inserted and updated
 * counts, its start and end times, its status and a remark. Each property is a private field with
 * a plain getter and setter and no checks.
 */
package com.mellerex.emall.base.common.schedule.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Row bean of schedule_busiproc_log; status is 999 while running, 0 on success, 1 on failure.
 */
public class ScheduleBusiProcLogBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：log_id  表名：schedule_busiproc_log
	 */
	private Long logId;

	/**
	 * 对应字段：program_name  表名：schedule_busiproc_log
	 */
	private String programName;

	/**
	 * 对应字段：total  表名：schedule_busiproc_log
	 */
	private Long total;

	/**
	 * 对应字段：inserted  表名：schedule_busiproc_log
	 */
	private Long inserted;

	/**
	 * 对应字段：updated  表名：schedule_busiproc_log
	 */
	private Long updated;

	/**
	 * 对应字段：start_date  表名：schedule_busiproc_log
	 */
	private Date startDate;

	/**
	 * 对应字段：end_date  表名：schedule_busiproc_log
	 */
	private Date endDate;

	/**
	 * 对应字段：status  表名：schedule_busiproc_log
	 */
	private String status;

	/**
	 * 对应字段：remark  表名：schedule_busiproc_log
	 */
	private String remark;

	public Long getLogId() {
		return logId;
	}

	public void setLogId(Long logId) {
		this.logId = logId;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	/**
	 * The three counts have separate setters, and nothing here ties inserted plus updated to
	 * total, so a caller that needs them to agree must keep them in step itself.
	 */
	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public Long getInserted() {
		return inserted;
	}

	public void setInserted(Long inserted) {
		this.inserted = inserted;
	}

	public Long getUpdated() {
		return updated;
	}

	public void setUpdated(Long updated) {
		this.updated = updated;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changing the returned object also changes
	 * this bean; endDate behaves the same way.
	 */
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

	/**
	 * Status is a String, so codes must be compared as strings such as "0", not as numbers.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
