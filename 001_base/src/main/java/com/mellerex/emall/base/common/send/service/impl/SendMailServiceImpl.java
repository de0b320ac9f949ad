/*
 * Drains the e-mail send queue as a Quartz job and also gives callers two entry points: one only
 * enqueues a message, the other sends it at once through the configured handler. Each execute run
 * reads EMAILMAX and SEND_HANDLER, looks up the handler and queue service beans by name from the
 * Spring context, and processes the rows from findAll one by one. The class annotations ask Quartz
 * not to run the job concurrently and to persist its job data after each run.
 */
package com.mellerex.emall.base.common.send.service.impl;

import com.mellerex.emall.base.common.send.model.EmailSendQueueBean;
import com.mellerex.emall.base.common.send.model.EmailSendQueueParam;
import com.mellerex.emall.base.common.send.model.SendMailBean;
import com.mellerex.emall.base.common.send.service.IEmailSendQueueService;
import com.mellerex.emall.base.common.send.service.ISendMailHandlerService;
import com.mellerex.emall.base.common.send.service.ISendMailService;
import com.mellerex.emall.base.common.util.CfgContentCacheHandler;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.util.StringUtil;
import com.mellerex.sysmgr.util.AppContext;
import com.poson.ibsspub.util.SpringUtils;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.PersistJobDataAfterExecution;

/**
 * 由quartz定时执行,执行流程如下
 * 1.从排队队列取出数据(行数由QUEUEMAX配置),然后逐行发送
 * 2.如果发送成功,则把该条记录加入历史队列,并把记录从排队队列删除
 * 3.如果发送失败,累加发送次数,未达到EMAILMAX配置则保留排队队列记录,否则加入历史队列,并且删除排队队列的记录
 */
@PersistJobDataAfterExecution
@DisallowConcurrentExecution
public class SendMailServiceImpl extends EmallBaseServiceImpl implements ISendMailService{

	private static final Logger logger = Logger.getLogger(SendMailServiceImpl.class);

	/**
	 * The injected service; only sendMail(EmailSendQueueParam) uses it, while execute looks up its
	 * own instance by bean name.
	 */
	private IEmailSendQueueService emailSendQueueService;

	@Override
	public void execute(JobExecutionContext context) throws JobExecutionException {
		try {
			String emailMax = CfgContentCacheHandler.getInstance().getCfgContentValue("SEND_MAIL_SETTING","EMAILMAX");
			String sendHandler = CfgContentCacheHandler.getInstance().getCfgContentValue("SEND_MAIL_SETTING","SEND_HANDLER");
			ISendMailHandlerService sendMailHandlerService = (ISendMailHandlerService)SpringUtils.getBean(AppContext.getServletContext(), sendHandler);
			IEmailSendQueueService emailSendQueueService = (IEmailSendQueueService)SpringUtils.getBean(AppContext.getServletContext(), "emailSendQueueService");
			List<EmailSendQueueBean> emailSendQueueBeanList = emailSendQueueService.findAll();
			for(EmailSendQueueBean emailSendQueueBean : emailSendQueueBeanList){
				if(emailSendQueueBean != null){
					//先检查发送次数,只有发送次数少于EMAILMAX配置的才发送
					long sendTimes = emailSendQueueBean.getSendTimes();
					// A row already at or past the limit moves to history without another attempt.
					// For example, with EMAILMAX 3 and sendTimes 3, 3 >= 3 holds, so the row
					// leaves the queue unsent.
					if(sendTimes >= Long.valueOf(emailMax)){
						//删除表示未发送, 先添加到历史队列, 再删除排队队列记录
						emailSendQueueService.deleteEmail(emailSendQueueBean.getQueueId());
						continue;
					}
					SendMailBean sendMailBean = new SendMailBean();
					sendMailBean.setTo(emailSendQueueBean.getEmail());
					// An empty subject is filled later by the handler's default, and the handler
					// also checks recipient and content.
					sendMailBean.setSubject(emailSendQueueBean.getEmailSubject());
					sendMailBean.setContent(emailSendQueueBean.getEmailContent());
					//0.发送
					boolean isSuccess = sendMailHandlerService.send(sendMailBean);
					//1.成功则删除
					if(!isSuccess){
						//2.失败则更新发送次数,如果发送次数达到上限则及时删除
						EmailSendQueueParam emailSendQueueParam = new EmailSendQueueParam();
						PropertyUtils.copyProperties(emailSendQueueParam,emailSendQueueBean);
						// Example with EMAILMAX 3: a failure at sendTimes 1 stores 2 and keeps the
						// row for the next run. A failure at sendTimes 2 stores 3, and the check
						// below moves the row to history at once.
						emailSendQueueParam.setSendTimes(emailSendQueueParam.getSendTimes()+1L);
						emailSendQueueService.updateEmail(emailSendQueueParam);
						if(emailSendQueueParam.getSendTimes() >= Long.valueOf(emailMax)){
							emailSendQueueService.deleteEmail(emailSendQueueBean.getQueueId());
						}
					}else{
						emailSendQueueService.deleteEmail(emailSendQueueBean.getQueueId());
					}
				}
			}
		}catch (Exception e) {
			// Any exception ends the run and skips the remaining rows. Rows already handled keep
			// their changes, and the error reaches Quartz as a JobExecutionException.
			logger.error(e.getMessage(),e);
			throw new JobExecutionException(e);
		}
	}

	/**
	 * Only inserts into the queue; delivery waits for a later execute run. If the injected service
	 * is unset, the resulting exception is caught and false is returned.
	 */
	@Override
	public boolean sendMail(EmailSendQueueParam emailSendQueueParam) {
		boolean isSuccess = false;
		try {
			isSuccess = emailSendQueueService.addEmail(emailSendQueueParam);
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			isSuccess = false;
		}
		return isSuccess;
	}

	@Override
	public boolean sendMail(SendMailBean sendMailBean) {
		boolean isSuccess = false;
		try {
			String sendHandler = CfgContentCacheHandler.getInstance().getCfgContentValue("SEND_MAIL_SETTING","SEND_HANDLER");
			// With SEND_HANDLER empty, nothing is sent and false is returned, and the message is
			// not queued either.
			if(StringUtil.isNotEmpty(sendHandler)){
				ISendMailHandlerService sendMailHandlerService = (ISendMailHandlerService)SpringUtils.getBean(AppContext.getServletContext(), sendHandler);
				isSuccess = sendMailHandlerService.send(sendMailBean);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			isSuccess = false;
		}
		return isSuccess;
	}

	public IEmailSendQueueService getEmailSendQueueService() {
		return emailSendQueueService;
	}

	public void setEmailSendQueueService(IEmailSendQueueService emailSendQueueService) {
		this.emailSendQueueService = emailSendQueueService;
	}
}
