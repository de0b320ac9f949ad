package com.mellerex.emall.base.common.send.service;

import com.mellerex.emall.base.common.send.model.EmailSendQueueBean;
import com.mellerex.emall.base.common.send.model.EmailSendQueueHistParam;
import com.mellerex.emall.base.common.send.model.EmailSendQueueParam;
import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.List;

/**
 * @Title: IEmailSendQueueService.java
 */
public interface IEmailSendQueueService extends IEmallBaseService{

	/**
	 * 添加邮件发送队列
	 */
	boolean addEmail(EmailSendQueueParam emailSendQueueParam);

	/**
	 * 添加邮件发送历史
	 */
	boolean addEmailHist(EmailSendQueueHistParam emailSendQueueHistParam);

	/**
	 * 更新邮件发送队列
	 */
	boolean updateEmail(EmailSendQueueParam emailSendQueueParam);

	/**
	 * 删除邮件发送队列
	 */
	boolean deleteEmail(Long queueId);

	/**
	 * 获取邮件发送队列列表
	 * @return
	 * @throws EmallException
	 */
	List<EmailSendQueueBean> findAll()throws EmallException;


	/**
	 * 根据主键获取发送邮件队列
	 * @param queueId
	 * @return
	 * @throws EmallException
	 */
	EmailSendQueueBean findEmailSendQueueByKey(Long queueId)throws EmallException;
}
