/*
 * Adds rows to the EMAIL_SEND_QUEUE_HIST table through the shared base DAO.
 */
package com.mellerex.emall.base.common.send.dao;

import com.mellerex.emall.base.common.send.model.EmailSendQueueHistParam;
import com.mellerex.emall.pub.base.EmallBaseDao;

import java.util.Date;

public class EmailSendQueueHistDao extends EmallBaseDao {

	@Override
	protected String getTableName() {
		return "EMAIL_SEND_QUEUE_HIST";
	}
	
	//新增邮件发送历史
	public void addEmailSendQueueHist(EmailSendQueueHistParam emailSendQueueHistParam){
		// The id comes from the sequence, and the send date is set to the current time on the
		// caller's parameter before the insert.
		Long histId = super.getSeqId("SEQ_EMAIL_SEND_QUEUE_HIST");
		emailSendQueueHistParam.setHistId(histId);
		emailSendQueueHistParam.setSendDate(new Date());
		super.insert(emailSendQueueHistParam);
	}

}
