/*
 * Data access for SCHEDULE_JOB_LOG; insert assigns only the log key from its sequence, leaving
 * every date as the caller set it.
 */
package com.mellerex.emall.base.common.schedule.dao;

import com.mellerex.emall.base.common.schedule.model.ScheduleJobLogParam;
import com.mellerex.emall.pub.base.EmallBaseDao;

public class ScheduleJobLogDao extends EmallBaseDao{
	
	protected String getTableName(){
		return "SCHEDULE_JOB_LOG";
	}

	@Override
	public void insert(Object objParam) {
		ScheduleJobLogParam param = (ScheduleJobLogParam)objParam;
		param.setLogId(super.getSeqId("SEQ_SCHEDULE_JOB_LOG"));
		super.insert(param);
	}
	

}
