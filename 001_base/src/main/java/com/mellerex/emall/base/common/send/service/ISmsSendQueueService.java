/*
 * Declares the SMS send queue operations: queue and history inserts, an update, a move to history
 * on delete, a bulk read and a key lookup.
 */
package com.mellerex.emall.base.common.send.service;

import com.mellerex.emall.base.common.send.model.SmsSendQueueBean;
import com.mellerex.emall.base.common.send.model.SmsSendQueueHistParam;
import com.mellerex.emall.base.common.send.model.SmsSendQueueParam;
import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.List;

/**
 * @Title: ISmsSendQueueService.java
 */
public interface ISmsSendQueueService extends IEmallBaseService{

	/**
	 * The write operations report their outcome as a boolean, while the two reads at the end
	 * declare EmallException instead.
	 */
	boolean addSms(SmsSendQueueParam smsSendQueueParam);

	boolean addSmsHist(SmsSendQueueHistParam smsSendQueueHistParam);

	boolean updateSms(SmsSendQueueParam smsSendQueueParam);

	/**
	 * Moves the row to history: sendSuccess true with sendFlag "1" (sent), false with "0" (given
	 * up).
	 */
	boolean deleteSms(Long queueId, boolean sendSuccess);

	List<SmsSendQueueBean> findAll()throws EmallException;


	SmsSendQueueBean findSmsSendQueueByKey(Long queueId)throws EmallException;
}
