/*
 * A Quartz job that drains the SMS queue in one pass, plus an entry point that enqueues a message.
 * execute reads the retry limit and the handler bean name from cached SEND_SMS_SETTING
 * configuration and fetches a batch of queue rows. Each row is either sent through the configured
 * handler or archived through deleteSms, and a failed send raises the row's attempt count. sendSms
 * only adds a row through the injected smsSendQueueService field, while execute looks up its own
 * service instance from the servlet context. The annotations keep runs of this job from
 * overlapping.
 */
package com.mellerex.emall.base.common.send.service.impl;

import com.mellerex.emall.base.common.send.model.SmsSendQueueBean;
import com.mellerex.emall.base.common.send.model.SmsSendQueueParam;
import com.mellerex.emall.base.common.send.service.ISendSmsHandlerService;
import com.mellerex.emall.base.common.send.service.ISendSmsService;
import com.mellerex.emall.base.common.send.service.ISmsSendQueueService;
import com.mellerex.emall.base.common.util.CfgContentCacheHandler;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.sysmgr.util.AppContext;
import com.poson.ibsspub.util.SpringUtils;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.PersistJobDataAfterExecution;

@PersistJobDataAfterExecution
@DisallowConcurrentExecution
public class SendSmsServiceImpl extends EmallBaseServiceImpl implements
		ISendSmsService {

	private static final Logger logger = Logger
			.getLogger(SendSmsServiceImpl.class);

	private ISmsSendQueueService smsSendQueueService;

	public void execute(JobExecutionContext context)
			throws JobExecutionException {
		try {
			String smsMax = CfgContentCacheHandler.getInstance()
					.getCfgContentValue("SEND_SMS_SETTING", "SMSMAX");
			String sendHandler = CfgContentCacheHandler.getInstance()
					.getCfgContentValue("SEND_SMS_SETTING", "SEND_HANDLER");
			// The sender is picked by bean name from the SEND_HANDLER setting, so whichever
			// handler bean that names does the actual delivery.
			ISendSmsHandlerService sendSmsHandlerService = (ISendSmsHandlerService) SpringUtils
					.getBean(AppContext.getServletContext(), sendHandler);
			ISmsSendQueueService smsSendQueueService = (ISmsSendQueueService) SpringUtils
			.getBean(AppContext.getServletContext(), "smsSendQueueService");
			List<SmsSendQueueBean> smsSendQueueBeanList = smsSendQueueService
					.findAll();
			for (SmsSendQueueBean smsSendQueueBean : smsSendQueueBeanList) {
				if (smsSendQueueBean != null) {
					long sendTimes = smsSendQueueBean.getSendTimes();
					// A row already at the limit is archived as not sent without another attempt.
					// For example, with SMSMAX 3 and sendTimes 3 it goes straight to history. A
					// non-numeric SMSMAX makes Long.valueOf throw and aborts the whole run.
					if (sendTimes >= Long.valueOf(smsMax)) {
						smsSendQueueService.deleteSms(smsSendQueueBean.getQueueId(), false);
					} else {
						boolean isSuccess = sendSmsHandlerService.send(
								smsSendQueueBean.getPhonenumber(),
								smsSendQueueBean.getSmsContent());
						if (!isSuccess) {
							SmsSendQueueParam smsSendQueueParam = new SmsSendQueueParam();
							PropertyUtils.copyProperties(smsSendQueueParam,
									smsSendQueueBean);
							// The count is raised on a copy and saved before the limit check. With
							// SMSMAX 3, a row whose third attempt fails (2 becomes 3) is archived
							// in this run instead of waiting for the next one.
							smsSendQueueParam
									.setSendTimes(smsSendQueueParam
											.getSendTimes() + 1l);
							smsSendQueueService.updateSms(smsSendQueueParam);
							if (smsSendQueueParam.getSendTimes() >= Long
									.valueOf(smsMax)) {
								smsSendQueueService.deleteSms(smsSendQueueBean.getQueueId(), isSuccess);
							}
						} else {
							smsSendQueueService.deleteSms(smsSendQueueBean.getQueueId(), isSuccess);
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new JobExecutionException(e);
		}
	}

	public boolean sendSms(SmsSendQueueParam smsSendQueueParam) {
		boolean isSuccess = false;
		try {
			isSuccess = smsSendQueueService.addSms(smsSendQueueParam);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			isSuccess = false;
		}
		return isSuccess;
	}

	public ISmsSendQueueService getSmsSendQueueService() {
		return smsSendQueueService;
	}

	public void setSmsSendQueueService(
			ISmsSendQueueService smsSendQueueService) {
		this.smsSendQueueService = smsSendQueueService;
	}

}
