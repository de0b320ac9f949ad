package com.mellerex.emall.base.common.schedule.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Query and row bean for schedule_job. status and updateFlag hold short codes, explained above
 * each field.
 */
public class ScheduleJobParam extends DBTableParamBean implements Serializable,Cloneable {
	/**
	  * 对应字段：job_id  表名：schedule_job
	  */
	private Long jobId;
	
	/**
	  * 对应字段：class_name  表名：schedule_job
	  */
	private String className;
	/**
	 * LIKE mode for className, taking the values listed on its getter.
	 */
	private String classNameLikeRange;
	/**
	  * 对应字段：job_name  表名：schedule_job
	  */
	private String jobName;
	private String jobNameLikeRange;
	/**
	  * 对应字段：job_group  表名：schedule_job
	  */
	private String jobGroup;
	private String jobGroupLikeRange;
	/**
	  * 对应字段：start_date  表名：schedule_job
	  */
	private Date startDate;
	/**
	 * Bounds on start_date, kept as strings.
	 */
	private String startDateRange1;
	private String startDateRange2;
	/**
	  * 对应字段：cron  表名：schedule_job
	  */
	private String cron;
	/**
	 * LIKE mode for the cron text, taking the same values.
	 */
	private String cronLikeRange;
	/**
	  * 对应字段：host  表名：schedule_job
	  */
	private String host;
	/**
	 * LIKE mode for host.
	 */
	private String hostLikeRange;
	/**
	  * 0[DSSCst.SCHEDULE_STATUS_INITIAL]待运行 1[DSSCst.SCHEDULE_STATUS_STARTUP]已启动 2[DSSCst.SCHEDULE_STATUS_SHUTDOWN]已停止
	  */
	private String status;
	/**
	 * LIKE mode for the status code; with "none" it is an exact match on 0, 1 or 2.
	 */
	private String statusLikeRange;
	/**
	  * Y[Cst.SCHEDULE_DELETE]删除 N正常
	  */
	private String updateFlag;
	/**
	 * LIKE mode for the update flag (1 to be loaded, 0 loaded).
	 */
	private String updateFlagLikeRange;
	/**
	  * 对应字段：remark  表名：schedule_job
	  */
	private String remark;
	private String remarkLikeRange;
	/**
	  * 对应字段：update_date  表名：schedule_job
	  */
	private Date updateDate;
	/**
	 * Bounds on update_date, kept as strings.
	 */
	private String updateDateRange1;
	private String updateDateRange2;
	/**
	  * 对应字段：staff_id  表名：schedule_job
	  */
	private String staffId;
	/**
	 * LIKE mode for staffId.
	 */
	private String staffIdLikeRange;
	/**
	  * 对应字段：params  表名：schedule_job
	  */
	private String params;
	/**
	 * LIKE mode for the params text.
	 */
	private String paramsLikeRange;

	public ScheduleJobParam(){
		// Starts with every field null.
		clear();
	}

	@Override
	public void clear() {
		// Resets the base class state first. Every field declared in this class is set back to
		// null, none are skipped.
		super.clear();
		this.jobId = null;
		this.className = null;
		this.classNameLikeRange = null;
		this.jobName = null;
		this.jobNameLikeRange = null;
		this.jobGroup = null;
		this.jobGroupLikeRange = null;
		this.startDate = null;
		this.startDateRange1=null;
		this.startDateRange2=null;
		this.cron = null;
		this.cronLikeRange = null;
		this.host = null;
		this.hostLikeRange = null;
		this.status = null;
		this.statusLikeRange = null;
		this.updateFlag = null;
		this.updateFlagLikeRange = null;
		this.remark = null;
		this.remarkLikeRange = null;
		this.updateDate = null;
		this.updateDateRange1=null;
		this.updateDateRange2=null;
		this.staffId = null;
		this.staffIdLikeRange = null;
		this.params = null;
		this.paramsLikeRange = null;
	}

	/**
	  * 对应字段：job_id
	  * 表名：schedule_job
	  * @return col job_id
	  */
	public Long getJobId() {
		return jobId;
	}
	/**
	  * 对应字段：job_id
	  * 表名：schedule_job
	  * @param jobId
	  */
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}
	/**
	  * 对应字段：class_name
	  * 表名：schedule_job
	  * @return col class_name
	  */
	public String getClassName() {
		return className;
	}
	/**
	  * 对应字段：class_name
	  * 表名：schedule_job
	  * @param className
	  */
	public void setClassName(String className) {
		this.className = className;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getClassNameLikeRange() {
		return classNameLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param classNameLikeRange
	 */
	public void setClassNameLikeRange(String classNameLikeRange) {
		this.classNameLikeRange = classNameLikeRange;
	}
	/**
	  * 对应字段：job_name
	  * 表名：schedule_job
	  * @return col job_name
	  */
	public String getJobName() {
		return jobName;
	}
	/**
	  * 对应字段：job_name
	  * 表名：schedule_job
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
	  * 表名：schedule_job
	  * @return col job_group
	  */
	public String getJobGroup() {
		return jobGroup;
	}
	/**
	  * 对应字段：job_group
	  * 表名：schedule_job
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
	  * 表名：schedule_job
	  * @return col start_date
	  */
	public Date getStartDate() {
		return startDate;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_job
	  * @param startDate
	  */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_job
	  * @return col start_date
	  */
	public String getStartDateRange1() {
		return startDateRange1;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_job
	  * @param startDateRange1
	  */
	public void setStartDateRange1(String startDateRange1) {
		this.startDateRange1 = startDateRange1;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_job
	  * @return col start_date
	  */
	public String getStartDateRange2() {
		return startDateRange2;
	}
	/**
	  * 对应字段：start_date
	  * 表名：schedule_job
	  * @param startDateRange2
	  */
	public void setStartDateRange2(String startDateRange2) {
		this.startDateRange2 = startDateRange2;
	}
	/**
	  * 对应字段：cron
	  * 表名：schedule_job
	  * @return col cron
	  */
	public String getCron() {
		return cron;
	}
	/**
	  * 对应字段：cron
	  * 表名：schedule_job
	  * @param cron
	  */
	public void setCron(String cron) {
		this.cron = cron;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getCronLikeRange() {
		return cronLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param cronLikeRange
	 */
	public void setCronLikeRange(String cronLikeRange) {
		this.cronLikeRange = cronLikeRange;
	}
	/**
	  * 对应字段：host
	  * 表名：schedule_job
	  * @return col host
	  */
	public String getHost() {
		return host;
	}
	/**
	  * 对应字段：host
	  * 表名：schedule_job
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
	  * 0[DSSCst.SCHEDULE_STATUS_INITIAL]待运行 1[DSSCst.SCHEDULE_STATUS_STARTUP]已启动 2[DSSCst.SCHEDULE_STATUS_SHUTDOWN]已停止
	 * 对应字段：status
	  * 表名：schedule_job
	  * @return col status
	  */
	public String getStatus() {
		return status;
	}
	/**
	  * 0[DSSCst.SCHEDULE_STATUS_INITIAL]待运行 1[DSSCst.SCHEDULE_STATUS_STARTUP]已启动 2[DSSCst.SCHEDULE_STATUS_SHUTDOWN]已停止
	 * 对应字段：status
	  * 表名：schedule_job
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
	  * Y[Cst.SCHEDULE_DELETE]删除 N正常
	 * 对应字段：update_flag
	  * 表名：schedule_job
	  * @return col update_flag
	  */
	public String getUpdateFlag() {
		return updateFlag;
	}
	/**
	  * Y[Cst.SCHEDULE_DELETE]删除 N正常
	 * 对应字段：update_flag
	  * 表名：schedule_job
	  * @param updateFlag
	  */
	public void setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getUpdateFlagLikeRange() {
		return updateFlagLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param updateFlagLikeRange
	 */
	public void setUpdateFlagLikeRange(String updateFlagLikeRange) {
		this.updateFlagLikeRange = updateFlagLikeRange;
	}
	/**
	  * 对应字段：remark
	  * 表名：schedule_job
	  * @return col remark
	  */
	public String getRemark() {
		return remark;
	}
	/**
	  * 对应字段：remark
	  * 表名：schedule_job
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
	/**
	  * 对应字段：update_date
	  * 表名：schedule_job
	  * @return col update_date
	  */
	public Date getUpdateDate() {
		return updateDate;
	}
	/**
	  * 对应字段：update_date
	  * 表名：schedule_job
	  * @param updateDate
	  */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	/**
	  * 对应字段：update_date
	  * 表名：schedule_job
	  * @return col update_date
	  */
	public String getUpdateDateRange1() {
		return updateDateRange1;
	}
	/**
	  * 对应字段：update_date
	  * 表名：schedule_job
	  * @param updateDateRange1
	  */
	public void setUpdateDateRange1(String updateDateRange1) {
		this.updateDateRange1 = updateDateRange1;
	}
	/**
	  * 对应字段：update_date
	  * 表名：schedule_job
	  * @return col update_date
	  */
	public String getUpdateDateRange2() {
		return updateDateRange2;
	}
	/**
	  * 对应字段：update_date
	  * 表名：schedule_job
	  * @param updateDateRange2
	  */
	public void setUpdateDateRange2(String updateDateRange2) {
		this.updateDateRange2 = updateDateRange2;
	}
	/**
	  * 对应字段：staff_id
	  * 表名：schedule_job
	  * @return col staff_id
	  */
	public String getStaffId() {
		return staffId;
	}
	/**
	  * 对应字段：staff_id
	  * 表名：schedule_job
	  * @param staffId
	  */
	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getStaffIdLikeRange() {
		return staffIdLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param staffIdLikeRange
	 */
	public void setStaffIdLikeRange(String staffIdLikeRange) {
		this.staffIdLikeRange = staffIdLikeRange;
	}
	/**
	  * 对应字段：params
	  * 表名：schedule_job
	  * @return col params
	  */
	public String getParams() {
		return params;
	}
	/**
	  * 对应字段：params
	  * 表名：schedule_job
	  * @param params
	  */
	public void setParams(String params) {
		this.params = params;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getParamsLikeRange() {
		return paramsLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param paramsLikeRange
	 */
	public void setParamsLikeRange(String paramsLikeRange) {
		this.paramsLikeRange = paramsLikeRange;
	}
}
