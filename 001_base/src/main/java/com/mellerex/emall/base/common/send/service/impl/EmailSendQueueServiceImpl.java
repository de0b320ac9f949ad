/*
 * Persists the e-mail send queue through two DAOs, one for the live queue and one for its history
 * table. The add, update and delete methods turn any exception into a logged false, so callers
 * learn of a failure only from the boolean. The two finders let EmallException and runtime errors
 * reach the caller. deleteEmail relies on findEmailSendQueueByKey and copies the row into history
 * before it removes it. Both DAOs come in through setters and must be injected before any call.
 */
package com.mellerex.emall.base.common.send.service.impl;

import com.mellerex.emall.base.common.send.dao.EmailSendQueueDao;
import com.mellerex.emall.base.common.send.dao.EmailSendQueueHistDao;
import com.mellerex.emall.base.common.send.model.EmailSendQueueBean;
import com.mellerex.emall.base.common.send.model.EmailSendQueueHistParam;
import com.mellerex.emall.base.common.send.model.EmailSendQueueParam;
import com.mellerex.emall.base.common.send.service.IEmailSendQueueService;
import com.mellerex.emall.base.common.util.CfgContentCacheHandler;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

/**
 * @Title: EmailSendQueueServiceImpl.java
 */
public class EmailSendQueueServiceImpl extends EmallBaseServiceImpl implements IEmailSendQueueService{

	private static final Logger logger = Logger.getLogger(EmailSendQueueServiceImpl.class);

	private EmailSendQueueDao emailSendQueueDao;

	private EmailSendQueueHistDao emailSendQueueHistDao;

	/**
	 * Returns true only if the DAO insert returns without throwing. Otherwise the exception is
	 * logged with its stack trace and false is returned; addEmailHist and updateEmail follow the
	 * same pattern.
	 */
	@Override
	public boolean addEmail(EmailSendQueueParam emailSendQueueParam) {
		boolean isSuccess = false;
		try {
			emailSendQueueDao.addEmailSendQueue(emailSendQueueParam);
			isSuccess = true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			isSuccess = false;
		}
		return isSuccess;
	}

	@Override
	public boolean addEmailHist(EmailSendQueueHistParam emailSendQueueHistParam) {
		boolean isSuccess = false;
		try {
			emailSendQueueHistDao.addEmailSendQueueHist(emailSendQueueHistParam);
			isSuccess = true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			isSuccess = false;
		}
		return isSuccess;
	}

	@Override
	public boolean updateEmail(EmailSendQueueParam emailSendQueueParam) {
		boolean isSuccess = false;
		try {
			emailSendQueueDao.update(emailSendQueueParam);
			isSuccess = true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			isSuccess = false;
		}
		return isSuccess;
	}

	@Override
	public boolean deleteEmail(Long queueId) {
		boolean isSuccess = false;
		try {
			// A missing row is not an error here: the null check below skips all writes and the
			// method returns false.
			EmailSendQueueBean emailSendQueueBean = findEmailSendQueueByKey(queueId);
			if(emailSendQueueBean != null){
				//先添加到发送历史, 再删除发送队列记录
				EmailSendQueueParam emailSendQueueParam = new EmailSendQueueParam();
				emailSendQueueParam.setQueueId(queueId);
				// The history row is written before the queue row is deleted, so if the history
				// insert fails the row stays in the queue and false is returned.
				EmailSendQueueHistParam emailSendQueueHistParam = new EmailSendQueueHistParam();
				// copyProperties copies each property that is readable on the queue bean and
				// writable under the same name on the history param, so the history row receives
				// the queue row's matching values.
				PropertyUtils.copyProperties(emailSendQueueHistParam,emailSendQueueBean);
				emailSendQueueHistDao.addEmailSendQueueHist(emailSendQueueHistParam);
				// If this delete throws after the history insert has succeeded, the method still
				// returns false and the history row remains.
				emailSendQueueDao.delete(emailSendQueueParam);
				isSuccess = true;
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			isSuccess = false;
		}
		return isSuccess;
	}

	@Override
	public List<EmailSendQueueBean> findAll() throws EmallException {
		EmailSendQueueParam emailSendQueueParam = new EmailSendQueueParam();
		// QUEUEMAX is parsed with Long.valueOf, so a missing or non-numeric setting throws
		// NumberFormatException out of findAll. For example, QUEUEMAX "50" sets rownum 50 on the
		// query param that the select receives.
		String queueMax = CfgContentCacheHandler.getInstance().getCfgContentValue("SEND_MAIL_SETTING","QUEUEMAX");
		emailSendQueueParam.setRownum(Long.valueOf(queueMax));
		return emailSendQueueDao.select(emailSendQueueParam);
	}

	@Override
	public EmailSendQueueBean findEmailSendQueueByKey(Long queueId) throws EmallException {
		EmailSendQueueParam emailSendQueueParam = new EmailSendQueueParam();
		emailSendQueueParam.setQueueId(queueId);
		// A null DAO result passes the cast unchanged, and deleteEmail treats it as an absent row.
		return (EmailSendQueueBean)emailSendQueueDao.selectByKey(emailSendQueueParam);
	}

	public EmailSendQueueDao getEmailSendQueueDao() {
		return emailSendQueueDao;
	}

	public void setEmailSendQueueDao(EmailSendQueueDao emailSendQueueDao) {
		this.emailSendQueueDao = emailSendQueueDao;
	}

	public EmailSendQueueHistDao getEmailSendQueueHistDao() {
		return emailSendQueueHistDao;
	}

	public void setEmailSendQueueHistDao(EmailSendQueueHistDao emailSendQueueHistDao) {
		this.emailSendQueueHistDao = emailSendQueueHistDao;
	}
}
