/*
 * Carries one sms_send_queue_hist record: the fields of an sms_send_queue row plus a history id, a
 * send date and a send flag. It extends DBTableParamBean, and nothing here copies from a queue
 * row, so each field is set on its own with no checks.
 */
package com.mellerex.emall.base.common.send.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;
import java.util.Date;

/**
 * 短信发送历史: 从队列记录复制而来, sendFlag 1 已发送 / 0 未发送
 */
public class SmsSendQueueHistParam extends DBTableParamBean implements Serializable, Cloneable {
	/**
	 * 对应字段：hist_id  表名：sms_send_queue_hist
	 */
	private Long histId;

	/**
	 * 对应字段：queue_id  表名：sms_send_queue_hist
	 */
	private Long queueId;

	/**
	 * 对应字段：phonenumber  表名：sms_send_queue_hist
	 */
	private String phonenumber;

	/**
	 * 对应字段：sms_content  表名：sms_send_queue_hist
	 */
	private String smsContent;

	/**
	 * 对应字段：create_date  表名：sms_send_queue_hist
	 */
	private Date createDate;

	/**
	 * 对应字段：send_times  表名：sms_send_queue_hist
	 */
	private Long sendTimes;

	/**
	 * 对应字段：send_date  表名：sms_send_queue_hist
	 */
	private Date sendDate;

	/**
	 * 对应字段：send_flag  表名：sms_send_queue_hist
	 */
	private String sendFlag;

	/**
	 * Key of the history row; queueId keeps the id of the queue row it came from, so the two ids
	 * are separate.
	 */
	public Long getHistId() {
		return histId;
	}

	public void setHistId(Long histId) {
		this.histId = histId;
	}

	public Long getQueueId() {
		return queueId;
	}

	public void setQueueId(Long queueId) {
		this.queueId = queueId;
	}

	public String getPhonenumber() {
		return phonenumber;
	}

	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}

	public String getSmsContent() {
		return smsContent;
	}

	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Long getSendTimes() {
		return sendTimes;
	}

	public void setSendTimes(Long sendTimes) {
		this.sendTimes = sendTimes;
	}

	/**
	 * Returns the stored Date, not a copy, as createDate does.
	 */
	public Date getSendDate() {
		return sendDate;
	}

	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}

	/**
	 * A String, so the flag must be compared as "1" or "0", not as a number; the setter accepts
	 * any other value as well.
	 */
	public String getSendFlag() {
		return sendFlag;
	}

	public void setSendFlag(String sendFlag) {
		this.sendFlag = sendFlag;
	}
}
