/*
 * Declares an SMS service that is also a Quartz Job, so implementations provide execute as well as
 * sendSms.
 */
package com.mellerex.emall.base.common.send.service;

import com.mellerex.emall.base.common.send.model.SmsSendQueueParam;
import com.mellerex.emall.pub.base.IEmallBaseService;

import org.quartz.Job;

public interface ISendSmsService extends IEmallBaseService,Job{

	boolean sendSms(SmsSendQueueParam smsSendQueueParam);
}
