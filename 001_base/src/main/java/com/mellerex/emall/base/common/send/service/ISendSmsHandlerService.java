/*
 * Declares one SMS send of a content string to a mobile number, with the outcome reported as a
 * boolean.
 */
package com.mellerex.emall.base.common.send.service;

import com.mellerex.emall.pub.base.IEmallBaseService;

/**
 * @Title: ISendSmsHandlerService.java
 * @Description: <pre>发送短信处理器,所有短信发送都经过这里</pre>
 *
 */
public interface ISendSmsHandlerService extends IEmallBaseService{

	boolean send(String mobile, String content);
}
