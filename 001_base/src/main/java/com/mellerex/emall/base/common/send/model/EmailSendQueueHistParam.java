/*
 * Carries one email_send_queue_hist record: the fields of an email_send_queue row plus a history
 * id and a send date. Unlike the queue row bean it extends DBTableParamBean. Nothing here copies
 * from a queue row, so each field has to be set on its own, and the setters do no checks.
 */
package com.mellerex.emall.base.common.send.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;
import java.util.Date;

/**
 * 邮件发送历史: 从队列记录复制而来
 */
public class EmailSendQueueHistParam extends DBTableParamBean implements Serializable, Cloneable {
	/**
	 * 对应字段：hist_id  表名：email_send_queue_hist
	 */
	private Long histId;

	/**
	 * 对应字段：queue_id  表名：email_send_queue_hist
	 */
	private Long queueId;

	/**
	 * 对应字段：email  表名：email_send_queue_hist
	 */
	private String email;

	/**
	 * 对应字段：email_subject  表名：email_send_queue_hist
	 */
	private String emailSubject;

	/**
	 * 对应字段：email_content  表名：email_send_queue_hist
	 */
	private String emailContent;

	/**
	 * 对应字段：create_date  表名：email_send_queue_hist
	 */
	private Date createDate;

	/**
	 * 对应字段：send_times  表名：email_send_queue_hist
	 */
	private Long sendTimes;

	/**
	 * 对应字段：send_date  表名：email_send_queue_hist
	 */
	private Date sendDate;

	/**
	 * Key of the history row; queueId keeps the id of the queue row the record came from, so the
	 * two are separate numbers.
	 */
	public Long getHistId() {
		return histId;
	}

	public void setHistId(Long histId) {
		this.histId = histId;
	}

	/**
	 * Boxed Long, so null until set; the same holds for sendTimes.
	 */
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
	 * The stored Date is returned as the same instance, not a copy, as with createDate.
	 */
	public Date getSendDate() {
		return sendDate;
	}

	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}
}
