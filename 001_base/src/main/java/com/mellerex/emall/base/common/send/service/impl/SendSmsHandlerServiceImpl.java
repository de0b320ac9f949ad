/*
 * Checks a phone number and message text, sends them through IntfSmsgSend, and reports the outcome
 * as a boolean rather than throwing. send rejects blank input, then calls sendSms. sendSms builds
 * an SMPkgRequest, executes the interface call, and turns an unsuccessful result into an
 * EmallException carrying the interface's own message.
 */
package com.mellerex.emall.base.common.send.service.impl;

import com.mellerex.emall.base.common.send.service.ISendSmsHandlerService;
import com.mellerex.emall.intf.smsg.IntfSmsgSend;
import com.mellerex.emall.intf.smsg.model.SMPkgRequest;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.emall.pub.util.StringUtil;

import org.apache.log4j.Logger;

public class SendSmsHandlerServiceImpl extends EmallBaseServiceImpl implements
		ISendSmsHandlerService {

	private static final Logger logger = Logger
			.getLogger(SendSmsHandlerServiceImpl.class);

	public boolean send(String phoneNumber, String content) {
		boolean isSuccess = false;
		try {
			if (StringUtil.isEmpty(phoneNumber)) {
				throw new EmallException("", "接收号码不能为空！");
			}
			if (StringUtil.isEmpty(content)) {
				throw new EmallException("", "发送内容不能为空！");
			}
			sendSms(phoneNumber, content);
			isSuccess = true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			isSuccess = false;
		}
		return isSuccess;
	}

	// 发送短信接口
	private void sendSms(String phoneNumber, String content) throws EmallException {
		SMPkgRequest param = new SMPkgRequest();
		param.setDestTermMDN(phoneNumber);
		param.setMessageContent(content);
		IntfSmsgSend intf = new IntfSmsgSend(param);
		intf.execute();
		if (!intf.isSuccess()) {
			throw new EmallException("", intf.getMessageContent());
		}
	}
}
