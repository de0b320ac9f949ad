/*
 * Carries one mail to send: recipient, sender address and display name, subject and body, where
 * the display name and the subject each have a companion code field. It does not extend the table
 * beans, and its setters accept any value, including null, with no checks.
 */
package com.mellerex.emall.base.common.send.model;

import java.io.Serializable;

/**
 * 发送邮件内容: to、content必填, 其余为空时由邮件处理器取默认值
 */
public class SendMailBean implements Serializable {
	/**
	 * The class comment marks this field and content as required, but the setter accepts null like
	 * the others, so any check has to happen in the code that sends the mail.
	 */
	private String to;

	private String from;

	private String fromPersonal;

	private String fromPersonalCode;

	private String subject;

	private String subjectCode;

	private String content;

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getFromPersonal() {
		return fromPersonal;
	}

	public void setFromPersonal(String fromPersonal) {
		this.fromPersonal = fromPersonal;
	}

	public String getFromPersonalCode() {
		return fromPersonalCode;
	}

	public void setFromPersonalCode(String fromPersonalCode) {
		this.fromPersonalCode = fromPersonalCode;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getSubjectCode() {
		return subjectCode;
	}

	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
