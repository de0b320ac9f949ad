package com.mellerex.emall.base.common.schedule.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Query and row bean for schedule_job_log. The field result maps to column dss_result, not result.
 */
public class ScheduleJobLogParam extends DBTableParamBean implements Serializable,Cloneable {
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
	 * LIKE mode for jobName, taking the values listed on its getter.
	 */
	private String jobNameLikeRange;
	/**
	  * 对应字段：job_group  表名：schedule_job_log
	  */
	private String jobGroup;
	private String jobGroupLikeRange;
	/**
	  * 对应字段：start_date  表名：schedule_job_log
	  */
	private Date startDate;
	/**
	 * Bounds on start_date, kept as strings.
	 */
	private String startDateRange1;
	private String startDateRange2;
	/**
	  * 对应字段：end_date  表名：schedule_job_log
	  */
	private Date endDate;
	/**
	 * Bounds on end_date, kept as strings.
	 */
	private String endDateRange1;
	private String endDateRange2;
	/**
	  * 对应字段：host  表名：schedule_job_log
	  */
	private String host;
	private String hostLikeRange;
	/**
	  * 对应字段：dss_result  表名：schedule_job_log
	  */
	private String result;
	/**
	 * LIKE mode for result, which is the dss_result column.
	 */
	private String resultLikeRange;
	/**
	  * 对应字段：remark  表名：schedule_job_log
	  */
	private String remark;
	private String remarkLikeRange;

	public ScheduleJobLogParam(){
		// Starts with every field null.
		clear();
	}

	@Override
	public void clear() {
		// Resets the base class state first, then all eighteen fields of this class.
		super.clear();
		this.logId = null;
		this.jobId = null;
		this.jobName = null;
		this.jobNameLikeRange = null;
		this.jobGroup = null;
		this.jobGroupLikeRange = null;
		this.startDate = null;
		this.startDateRange1=null;
		this.startDateRange2=null;
		this.endDate = null;
		this.endDateRange1=null;
		this.endDateRange2=null;
		this.host = null;
		this.hostLikeRange = null;
		this.result = null;
		this.resultLikeRange = null;
		this.remark = null;
		this.remarkLikeRange = null;
	}

	/**
	  * 对应字段：log_id
	  * 表名：schedule_job_log
	  * @return col log_id
	  */
	public Long getLogId() {
		return logId;
	}
	/**
	  * 对应字段：log_id
	  * 表名：schedule_job_log
	  * @param logId
	  */
	public void setLogId(Long logId) {
		this.logId = logId;
	}
	/**
	  * 对应字段：job_id
	  * 表名：schedule_job_log
	  * @return col job_id
	  */
	public Long getJobId() {
		return jobId;
	}
	/**
	  * 对应字段：job_id
	  * 表名：schedule_job_log
	  * @param jobId
	  */
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}
	/**
	  * 对应字段：job_name
	  * 表名：schedule_job_log
	  * @return col job_name
	  */
	public String getJobName() {
		return jobName;
	}
	/**
	  * 对应字段：job_name
	  * 表名：schedule_job_log
	  * @param jobName
	  */
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getJobNameLikeRange() {
		return jobNameLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param jobNameLikeRange
	 */
	public void setJobNameLikeRange(String jobNameLikeRange) {
		this.jobNameLikeRange = jobNameLikeRange;
	}
	/**
	  * 对应字段：job_group
	  * 表名：schedule_job_log
	  * @return col job_group
	  */
	public String getJobGroup() {
		return jobGroup;
	}
	/**
	  * 对应字段：job_group
	  * 表名：schedule_job_log
	  * @param jobGroup
	  */
	public void setJobGroup(String jobGroup) {
		this.jobGroup = jobGroup;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getJobGroupLikeRange() {
		return jobGroupLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param jobGroupLikeRange
	 */
	public void setJobGroupLikeRange(String jobGroupLikeRange) {
		this.jobGroupLikeRange = jobGroupLikeRange;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_job_log
	  * @return col start_date
	  */
	public Date getStartDate() {
		return startDate;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_job_log
	  * @param startDate
	  */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_job_log
	  * @return col start_date
	  */
	public String getStartDateRange1() {
		return startDateRange1;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_job_log
	  * @param startDateRange1
	  */
	public void setStartDateRange1(String startDateRange1) {
		this.startDateRange1 = startDateRange1;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_job_log
	  * @return col start_date
	  */
	public String getStartDateRange2() {
		return startDateRange2;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_job_log
	  * @param startDateRange2
	  */
	public void setStartDateRange2(String startDateRange2) {
		this.startDateRange2 = startDateRange2;
	}
	/**
	  * 对应字段：end_date
	  * 表名：schedule_job_log
	  * @return col end_date
	  */
	public Date getEndDate() {
		return endDate;
	}
	/**
	  * 对应字段：end_date
	  * 表名：schedule_job_log
	  * @param endDate
	  */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	/**
	  * 对应字段：end_date
	  * 表名：schedule_job_log
	  * @return col end_date
	  */
	public String getEndDateRange1() {
		return endDateRange1;
	}
	/**
	  * 对应字段：end_date
	  * 表名：schedule_job_log
	  * @param endDateRange1
	  */
	public void setEndDateRange1(String endDateRange1) {
		this.endDateRange1 = endDateRange1;
	}
	/**
	  * 对应字段：end_date
	  * 表名：schedule_job_log
	  * @return col end_date
	  */
	public String getEndDateRange2() {
		return endDateRange2;
	}
	/**
	  * 对应字段：end_date
	  * 表名：schedule_job_log
	  * @param endDateRange2
	  */
	public void setEndDateRange2(String endDateRange2) {
		this.endDateRange2 = endDateRange2;
	}
	/**
	  * 对应字段：host
	  * 表名：schedule_job_log
	  * @return col host
	  */
	public String getHost() {
		return host;
	}
	/**
	  * 对应字段：host
	  * 表名：schedule_job_log
	  * @param host
	  */
	public void setHost(String host) {
		this.host = host;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getHostLikeRange() {
		return hostLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param hostLikeRange
	 */
	public void setHostLikeRange(String hostLikeRange) {
		this.hostLikeRange = hostLikeRange;
	}
	/**
	  * 对应字段：dss_result
	  * 表名：schedule_job_log
	  * @return col dss_result
	  */
	public String getResult() {
		return result;
	}
	/**
	  * 对应字段：dss_result
	  * 表名：schedule_job_log
	  * @param result
	  */
	public void setResult(String result) {
		this.result = result;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getResultLikeRange() {
		return resultLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param resultLikeRange
	 */
	public void setResultLikeRange(String resultLikeRange) {
		this.resultLikeRange = resultLikeRange;
	}
	/**
	  * 对应字段：remark
	  * 表名：schedule_job_log
	  * @return col remark
	  */
	public String getRemark() {
		return remark;
	}
	/**
	  * 对应字段：remark
	  * 表名：schedule_job_log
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
