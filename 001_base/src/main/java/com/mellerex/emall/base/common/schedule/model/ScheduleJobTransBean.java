package com.mellerex.emall.base.common.schedule.model;

/**
 * Adds display names for the status and update flag codes of a job row.
 */
public class ScheduleJobTransBean extends ScheduleJobBean {
	
	/**
	 * Text for the status code; not worked out from the code in this class.
	 */
	private String statusName;	//运行状态名
	
	/**
	 * Text for the 1 or 0 updateFlag code.
	 */
	private String updateFlagName; //删除状态名称

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getUpdateFlagName() {
		return updateFlagName;
	}

	public void setUpdateFlagName(String updateFlagName) {
		this.updateFlagName = updateFlagName;
	}
}
