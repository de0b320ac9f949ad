package com.mellerex.emall.base.common.schedule.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Query and row bean for schedule_busiproc_log. Numeric columns (log id and counts) have no
 * LikeRange or Range fields, so they are matched only by exact value.
 */
public class ScheduleBusiProcLogParam extends DBTableParamBean implements Serializable,Cloneable {
	/**
	  * 对应字段：log_id  表名：schedule_busiproc_log
	  */
	private Long logId;
	
	/**
	  * 对应字段：program_name  表名：schedule_busiproc_log
	  */
	private String programName;
	/**
	 * LIKE mode for programName, with the values listed on the getter; null leaves the choice to
	 * the base class.
	 */
	private String programNameLikeRange;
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
	 * Bounds on start_date kept as strings, so the date format is set by whoever builds the SQL.
	 */
	private String startDateRange1;
	private String startDateRange2;
	/**
	  * 对应字段：end_date  表名：schedule_busiproc_log
	  */
	private Date endDate;
	/**
	 * Bounds on end_date, paired in the same way as the start_date bounds.
	 */
	private String endDateRange1;
	private String endDateRange2;
	/**
	  * 对应字段：status  表名：schedule_busiproc_log
	  */
	private String status;
	/**
	 * status has a LikeRange, so it can be searched by pattern although it is a code.
	 */
	private String statusLikeRange;
	/**
	  * 对应字段：remark  表名：schedule_busiproc_log
	  */
	private String remark;
	private String remarkLikeRange;

	public ScheduleBusiProcLogParam(){
		// Sets every field null, including the counts, so an empty bean adds no conditions.
		clear();
	}

	@Override
	public void clear() {
		// Resets the base class state before this class's own fields.
		super.clear();
		this.logId = null;
		this.programName = null;
		this.programNameLikeRange = null;
		this.total = null;
		this.inserted = null;
		this.updated = null;
		this.startDate = null;
		this.startDateRange1=null;
		this.startDateRange2=null;
		this.endDate = null;
		this.endDateRange1=null;
		this.endDateRange2=null;
		this.status = null;
		this.statusLikeRange = null;
		this.remark = null;
		this.remarkLikeRange = null;
	}

	/**
	  * 对应字段：log_id
	  * 表名：schedule_busiproc_log
	  * @return col log_id
	  */
	public Long getLogId() {
		return logId;
	}
	/**
	  * 对应字段：log_id
	  * 表名：schedule_busiproc_log
	  * @param logId
	  */
	public void setLogId(Long logId) {
		this.logId = logId;
	}
	/**
	  * 对应字段：program_name
	  * 表名：schedule_busiproc_log
	  * @return col program_name
	  */
	public String getProgramName() {
		return programName;
	}
	/**
	  * 对应字段：program_name
	  * 表名：schedule_busiproc_log
	  * @param programName
	  */
	public void setProgramName(String programName) {
		this.programName = programName;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getProgramNameLikeRange() {
		return programNameLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param programNameLikeRange
	 */
	public void setProgramNameLikeRange(String programNameLikeRange) {
		this.programNameLikeRange = programNameLikeRange;
	}
	/**
	  * 对应字段：total
	  * 表名：schedule_busiproc_log
	  * @return col total
	  */
	public Long getTotal() {
		return total;
	}
	/**
	  * 对应字段：total
	  * 表名：schedule_busiproc_log
	  * @param total
	  */
	public void setTotal(Long total) {
		this.total = total;
	}
	/**
	  * 对应字段：inserted
	  * 表名：schedule_busiproc_log
	  * @return col inserted
	  */
	public Long getInserted() {
		return inserted;
	}
	/**
	  * 对应字段：inserted
	  * 表名：schedule_busiproc_log
	  * @param inserted
	  */
	public void setInserted(Long inserted) {
		this.inserted = inserted;
	}
	/**
	  * 对应字段：updated
	  * 表名：schedule_busiproc_log
	  * @return col updated
	  */
	public Long getUpdated() {
		return updated;
	}
	/**
	  * 对应字段：updated
	  * 表名：schedule_busiproc_log
	  * @param updated
	  */
	public void setUpdated(Long updated) {
		this.updated = updated;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_busiproc_log
	  * @return col start_date
	  */
	public Date getStartDate() {
		return startDate;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_busiproc_log
	  * @param startDate
	  */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_busiproc_log
	  * @return col start_date
	  */
	public String getStartDateRange1() {
		return startDateRange1;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_busiproc_log
	  * @param startDateRange1
	  */
	public void setStartDateRange1(String startDateRange1) {
		this.startDateRange1 = startDateRange1;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_busiproc_log
	  * @return col start_date
	  */
	public String getStartDateRange2() {
		return startDateRange2;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_busiproc_log
	  * @param startDateRange2
	  */
	public void setStartDateRange2(String startDateRange2) {
		this.startDateRange2 = startDateRange2;
	}
	/**
	  * 对应字段：end_date
	  * 表名：schedule_busiproc_log
	  * @return col end_date
	  */
	public Date getEndDate() {
		return endDate;
	}
	/**
	  * 对应字段：end_date
	  * 表名：schedule_busiproc_log
	  * @param endDate
	  */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	/**
	  * 对应字段：end_date
	  * 表名：schedule_busiproc_log
	  * @return col end_date
	  */
	public String getEndDateRange1() {
		return endDateRange1;
	}
	/**
	  * 对应字段：end_date
	  * 表名：schedule_busiproc_log
	  * @param endDateRange1
	  */
	public void setEndDateRange1(String endDateRange1) {
		this.endDateRange1 = endDateRange1;
	}
	/**
	  * 对应字段：end_date
	  * 表名：schedule_busiproc_log
	  * @return col end_date
	  */
	public String getEndDateRange2() {
		return endDateRange2;
	}
	/**
	  * 对应字段：end_date
	  * 表名：schedule_busiproc_log
	  * @param endDateRange2
	  */
	public void setEndDateRange2(String endDateRange2) {
		this.endDateRange2 = endDateRange2;
	}
	/**
	  * 对应字段：status
	  * 表名：schedule_busiproc_log
	  * @return col status
	  */
	public String getStatus() {
		return status;
	}
	/**
	  * 对应字段：status
	  * 表名：schedule_busiproc_log
	  * @param status
	  */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getStatusLikeRange() {
		return statusLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param statusLikeRange
	 */
	public void setStatusLikeRange(String statusLikeRange) {
		this.statusLikeRange = statusLikeRange;
	}
	/**
	  * 对应字段：remark
	  * 表名：schedule_busiproc_log
	  * @return col remark
	  */
	public String getRemark() {
		return remark;
	}
	/**
	  * 对应字段：remark
	  * 表名：schedule_busiproc_log
	  * @param remark
	  */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getRemarkLikeRange() {
		return remarkLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param remarkLikeRange
	 */
	public void setRemarkLikeRange(String remarkLikeRange) {
		this.remarkLikeRange = remarkLikeRange;
	}
}
