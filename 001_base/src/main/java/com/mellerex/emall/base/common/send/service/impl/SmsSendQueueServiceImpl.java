/*
 * Manages the SMS queue table and its history table for the sending job. The write methods catch
 * and log every exception and report the outcome as a boolean, while the two finders let
 * exceptions propagate to the caller. deleteSms archives a row: it reads the row by key, copies it
 * into a history parameter with a send flag, inserts the history row and then deletes the queue
 * row. findAll caps the number of rows one read returns using the QUEUEMAX setting, which bounds
 * the batch the sending job handles per run.
 */
package com.mellerex.emall.base.common.send.service.impl;

import com.mellerex.emall.base.common.send.dao.SmsSendQueueDao;
import com.mellerex.emall.base.common.send.dao.SmsSendQueueHistDao;
import com.mellerex.emall.base.common.send.model.SmsSendQueueBean;
import com.mellerex.emall.base.common.send.model.SmsSendQueueHistParam;
import com.mellerex.emall.base.common.send.model.SmsSendQueueParam;
import com.mellerex.emall.base.common.send.service.ISmsSendQueueService;
import com.mellerex.emall.base.common.util.CfgContentCacheHandler;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

public class SmsSendQueueServiceImpl extends EmallBaseServiceImpl implements
		ISmsSendQueueService {

	private static final Logger logger = Logger
			.getLogger(SmsSendQueueServiceImpl.class);

	private SmsSendQueueDao smsSendQueueDao;

	private SmsSendQueueHistDao smsSendQueueHistDao;

	/**
	 * A true result only means the DAO call returned without throwing; the caller learns nothing
	 * else about the insert.
	 */
	public boolean addSms(SmsSendQueueParam smsSendQueueParam) {

		boolean isSuccess = false;
		try {
			this.smsSendQueueDao
					.addSmsSendQueue(smsSendQueueParam);
			isSuccess = true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			isSuccess = false;
		}
		return isSuccess;
	}

	public boolean addSmsHist(SmsSendQueueHistParam smsSendQueueHistParam) {
		boolean isSuccess = false;
		try {
			this.smsSendQueueHistDao
					.addSmsSendQueueHist(smsSendQueueHistParam);
			isSuccess = true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			isSuccess = false;
		}
		return isSuccess;
	}

	public boolean updateSms(SmsSendQueueParam smsSendQueueParam) {
		boolean isSuccess = false;
		try {
			this.smsSendQueueDao.update(smsSendQueueParam);
			isSuccess = true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			isSuccess = false;
		}
		return isSuccess;
	}

	/**
	 * Moves a row from the queue to history: insert with flag "1" for sent or "0" for given up
	 * first, then delete, so a failed insert leaves the row in the queue.
	 */
	public boolean deleteSms(Long queueId, boolean sendSuccess) {
		boolean isSuccess = false;
		try {
			SmsSendQueueBean smsSendQueueBean = this
					.findSmsSendQueueByKey(queueId);
			// A key with no queue row returns false and writes nothing to history.
			if (smsSendQueueBean != null) {
				SmsSendQueueParam smsSendQueueParam = new SmsSendQueueParam();
				smsSendQueueParam.setQueueId(queueId);
				SmsSendQueueHistParam smsSendQueueHistParam = new SmsSendQueueHistParam();
				// Properties with matching names are copied from the queue bean into the history
				// parameter, so the history row reflects the row as last stored, including its
				// attempt count.
				PropertyUtils.copyProperties(smsSendQueueHistParam,
						smsSendQueueBean);
				if (sendSuccess) {
					smsSendQueueHistParam.setSendFlag("1");
				} else {
					smsSendQueueHistParam.setSendFlag("0");
				}
				this.smsSendQueueHistDao
						.addSmsSendQueueHist(smsSendQueueHistParam);
				// The delete parameter carries only the queue id, so the DAO removes the row by
				// key.
				this.smsSendQueueDao.delete(smsSendQueueParam);
				isSuccess = true;
			}
		} catch (Exception e) {
			// A failure at any step (lookup, copy, insert or delete) is logged and reported as
			// false.
			logger.error(e.getMessage(), e);
			isSuccess = false;
		}
		return isSuccess;
	}

	public List<SmsSendQueueBean> findAll() throws EmallException {
		SmsSendQueueParam smsSendQueueParam = new SmsSendQueueParam();
		// QUEUEMAX is parsed with Long.valueOf. A missing or non-numeric value throws
		// NumberFormatException, so findAll fails before any query is made.
		String queueMax = CfgContentCacheHandler.getInstance().getCfgContentValue("SEND_SMS_SETTING", "QUEUEMAX");
		smsSendQueueParam.setRownum(Long.valueOf(queueMax));
		return this.smsSendQueueDao.select(smsSendQueueParam);
	}

	public SmsSendQueueBean findSmsSendQueueByKey(Long queueId)
			throws EmallException {
		SmsSendQueueParam smsSendQueueParam = new SmsSendQueueParam();
		smsSendQueueParam.setQueueId(queueId);
		// selectByKey's result is cast to SmsSendQueueBean. deleteSms relies on a null result to
		// mean that no such row exists.
		return (SmsSendQueueBean) this.smsSendQueueDao.selectByKey(smsSendQueueParam);
	}

	public SmsSendQueueDao getSmsSendQueueDao() {
		return smsSendQueueDao;
	}

	public void setSmsSendQueueDao(SmsSendQueueDao smsSendQueueDao) {
		this.smsSendQueueDao = smsSendQueueDao;
	}

	public SmsSendQueueHistDao getSmsSendQueueHistDao() {
		return smsSendQueueHistDao;
	}

	public void setSmsSendQueueHistDao(
			SmsSendQueueHistDao smsSendQueueHistDao) {
		this.smsSendQueueHistDao = smsSendQueueHistDao;
	}

}
