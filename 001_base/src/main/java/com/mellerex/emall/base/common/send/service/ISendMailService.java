/*
 * Declares a mail service that is also a Quartz Job, so implementations supply execute as well as
 * the two sendMail overloads.
 */
package com.mellerex.emall.base.common.send.service;

import com.mellerex.emall.base.common.send.model.EmailSendQueueParam;
import com.mellerex.emall.base.common.send.model.SendMailBean;
import com.mellerex.emall.pub.base.IEmallBaseService;

import org.quartz.Job;

/**
 * @Title: ISendMailService.java
 * @Description: <pre>发送邮件服务</pre>
 *
 */
public interface ISendMailService extends IEmallBaseService,Job{

	boolean sendMail(EmailSendQueueParam emailSendQueueParam);
	boolean sendMail(SendMailBean sendMailBean);
}
