/*
 * Data access for SCHEDULE_BUSIPROC_LOG; insert stamps the key and start time before the base DAO
 * writes the row.
 */
package com.mellerex.emall.base.common.schedule.dao;

import com.mellerex.emall.base.common.schedule.model.ScheduleBusiProcLogParam;
import com.mellerex.emall.pub.base.EmallBaseDao;

import java.util.Date;

public class ScheduleBusiProcLogDao extends EmallBaseDao {
	
	protected String getTableName(){
		return "SCHEDULE_BUSIPROC_LOG";
	}

	@Override
	public void insert(Object objParam) {
		ScheduleBusiProcLogParam param = (ScheduleBusiProcLogParam)objParam;
		// Any log id or start date the caller set is overwritten.
		param.setLogId(super.getSeqId("SEQ_SCHEDULE_BUSIPROC_LOG"));
		param.setStartDate(new Date());
		super.insert(param);
	}
	

}
