/*
 * Data access for SCHEDULE_JOB; insert fills the job key and update time before the base DAO
 * writes the row.
 */
package com.mellerex.emall.base.common.schedule.dao;

import com.mellerex.emall.base.common.schedule.model.ScheduleJobParam;
import com.mellerex.emall.pub.base.EmallBaseDao;

import java.util.Date;

public class ScheduleJobDao extends EmallBaseDao{
	
	protected String getTableName(){
		return "SCHEDULE_JOB";
	}

	@Override
	public void insert(Object objParam) {
		// Any argument other than a ScheduleJobParam fails this cast.
		ScheduleJobParam param = (ScheduleJobParam)objParam;
		param.setJobId(super.getSeqId("SEQ_SCHEDULE_JOB"));
		param.setUpdateDate(new Date());
		super.insert(param);
	}

}
