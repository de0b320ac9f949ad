/*
 * Holds one row of email_send_queue, a mail waiting to be sent: queue id, recipient address,
 * subject, body, creation time and send count. Every property is a private field behind a plain
 * getter and setter with no checks.
 */
package com.mellerex.emall.base.common.send.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;
import java.util.Date;

/**
 * 邮件发送队列记录
 */
public class EmailSendQueueBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：queue_id  表名：email_send_queue
	 */
	private Long queueId;

	/**
	 * 对应字段：email  表名：email_send_queue
	 */
	private String email;

	/**
	 * 对应字段：email_subject  表名：email_send_queue
	 */
	private String emailSubject;

	/**
	 * 对应字段：email_content  表名：email_send_queue
	 */
	private String emailContent;

	/**
	 * 对应字段：create_date  表名：email_send_queue
	 */
	private Date createDate;

	/**
	 * 对应字段：send_times  表名：email_send_queue
	 */
	private Long sendTimes;

	public Long getQueueId() {
		return queueId;
	}

	public void setQueueId(Long queueId) {
		this.queueId = queueId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmailSubject() {
		return emailSubject;
	}

	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}

	public String getEmailContent() {
		return emailContent;
	}

	public void setEmailContent(String emailContent) {
		this.emailContent = emailContent;
	}

	/**
	 * Returns the stored Date, not a copy.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * A Long, so a row without a count gives null, and incrementing it without a check throws
	 * NullPointerException.
	 */
	public Long getSendTimes() {
		return sendTimes;
	}

	public void setSendTimes(Long sendTimes) {
		this.sendTimes = sendTimes;
	}
}
