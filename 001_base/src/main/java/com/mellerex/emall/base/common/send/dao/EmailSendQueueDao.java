/*
 * Adds and lists rows of the EMAIL_SEND_QUEUE table through the shared base DAO.
 */
package com.mellerex.emall.base.common.send.dao;

import com.mellerex.emall.base.common.send.model.EmailSendQueueBean;
import com.mellerex.emall.base.common.send.model.EmailSendQueueParam;
import com.mellerex.emall.pub.base.EmallBaseDao;

import java.util.Date;
import java.util.List;

public class EmailSendQueueDao extends EmallBaseDao {

	@Override
	protected String getTableName() {
		return "EMAIL_SEND_QUEUE";
	}
	
	//新增邮件发送队列
	public void addEmailSendQueue(EmailSendQueueParam emailSendQueueParam){
		// The caller's parameter is filled in before the insert: an id from the sequence, the
		// current time as its creation date, and a send count of 0.
		Long queueId = super.getSeqId("SEQ_EMAIL_SEND_QUEUE");
		emailSendQueueParam.setQueueId(queueId);
		emailSendQueueParam.setCreateDate(new Date());
		emailSendQueueParam.setSendTimes(0L);
		super.insert(emailSendQueueParam);
	}
	
	//邮件发送队列列表
	public List<EmailSendQueueBean> getEmailSendQueueBeanList(EmailSendQueueParam emailSendQueueParam,int skip, int max){
		// A negative skip returns every matching row unpaged, and max is then ignored.
		if(skip<0){
			return super.select(emailSendQueueParam);
		}
		return super.select(emailSendQueueParam,skip,max);
	}

}
