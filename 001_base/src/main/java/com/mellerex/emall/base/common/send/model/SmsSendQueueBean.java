/*
 * Holds one row of sms_send_queue, a text message waiting to be sent: queue id, phone number,
 * message content, creation time and send count. Every property is a plain getter and setter with
 * no checks.
 */
package com.mellerex.emall.base.common.send.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;
import java.util.Date;

/**
 * 短信发送队列记录
 */
public class SmsSendQueueBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：queue_id  表名：sms_send_queue
	 */
	private Long queueId;

	/**
	 * 对应字段：phonenumber  表名：sms_send_queue
	 */
	private String phonenumber;

	/**
	 * 对应字段：sms_content  表名：sms_send_queue
	 */
	private String smsContent;

	/**
	 * 对应字段：create_date  表名：sms_send_queue
	 */
	private Date createDate;

	/**
	 * 对应字段：send_times  表名：sms_send_queue
	 */
	private Long sendTimes;

	public Long getQueueId() {
		return queueId;
	}

	public void setQueueId(Long queueId) {
		this.queueId = queueId;
	}

	/**
	 * Held as a String, so leading zeros or a plus sign are kept exactly as given; no format check
	 * is made.
	 */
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

	/**
	 * A Long, so null when unset; incrementing it without a check throws NullPointerException.
	 */
	public Long getSendTimes() {
		return sendTimes;
	}

	public void setSendTimes(Long sendTimes) {
		this.sendTimes = sendTimes;
	}
}
