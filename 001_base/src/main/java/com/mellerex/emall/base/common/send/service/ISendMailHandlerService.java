package com.mellerex.emall.base.common.send.service;

import com.mellerex.emall.base.common.send.model.SendMailBean;
import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

/**
 * @Title: ISendMailHandlerService.java
 * @Description: <pre>发送邮件处理器,所有邮件发送都经过这里</pre>
 *
 */
public interface ISendMailHandlerService extends IEmallBaseService{

	/**
	 * 发送邮件
	 * @param sendMailBean to,content不能为空
	 * @return
	 * @throws EmallException
	 */
	boolean send(SendMailBean sendMailBean)throws EmallException;
}
