/*
 * Adds and lists rows of the SMS_SEND_QUEUE table through the shared base DAO.
 */
package com.mellerex.emall.base.common.send.dao;

import com.mellerex.emall.base.common.send.model.SmsSendQueueBean;
import com.mellerex.emall.base.common.send.model.SmsSendQueueParam;
import com.mellerex.emall.pub.base.EmallBaseDao;

import java.util.Date;
import java.util.List;

public class SmsSendQueueDao extends EmallBaseDao {

	@Override
	protected String getTableName() {
		return "SMS_SEND_QUEUE";
	}
	
	//新增短信发送队列
	public void addSmsSendQueue(SmsSendQueueParam smsSendQueueParam){
		// The caller's parameter gets a sequence id, the current time as its creation date, and a
		// send count of 0 before the insert.
		Long queueId = super.getSeqId("SEQ_SMS_SEND_QUEUE");
		smsSendQueueParam.setQueueId(queueId);
		smsSendQueueParam.setCreateDate(new Date());
		smsSendQueueParam.setSendTimes(0L);
		super.insert(smsSendQueueParam);
	}
	
	//短信发送队列列表
	public List<SmsSendQueueBean> getSmsSendQueueBeanList(SmsSendQueueParam smsSendQueueParam,int skip, int max){
		// A negative skip returns every matching row unpaged, and max is then ignored.
		if(skip<0){
			return super.select(smsSendQueueParam);
		}
		return super.select(smsSendQueueParam,skip,max);
	}

}
