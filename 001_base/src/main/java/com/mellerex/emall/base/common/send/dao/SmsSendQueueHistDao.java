/*
 * Adds rows to the SMS_SEND_QUEUE_HIST table through the shared base DAO.
 */
package com.mellerex.emall.base.common.send.dao;

import com.mellerex.emall.base.common.send.model.SmsSendQueueHistParam;
import com.mellerex.emall.pub.base.EmallBaseDao;

import java.util.Date;

public class SmsSendQueueHistDao extends EmallBaseDao {

	@Override
	protected String getTableName() {
		return "SMS_SEND_QUEUE_HIST";
	}
	
	//新增短信发送历史
	public void addSmsSendQueueHist(SmsSendQueueHistParam smsSendQueueHistParam){
		// The history id comes from the sequence, and the send date is set to the current time on
		// the caller's parameter before the insert.
		Long histId = super.getSeqId("SEQ_SMS_SEND_QUEUE_HIST");
		smsSendQueueHistParam.setHistId(histId);
		smsSendQueueHistParam.setSendDate(new Date());
		super.insert(smsSendQueueHistParam);
	}

}
