/*
 * Adds a result name string to the job log bean for display alongside the row.
 */
package com.mellerex.emall.base.common.schedule.model;

public class ScheduleJobLogTransBean extends ScheduleJobLogBean {
	
	private String resultName;	//运行结果名称

	public String getResultName() {
		return resultName;
	}

	public void setResultName(String resultName) {
		this.resultName = resultName;
	}
}
