/*
 * Stand-in for the request package of the carrier's SMS gateway interface, which cannot be had.
 * See README.md.
 */
package com.mellerex.emall.intf.smsg.model;

import java.io.Serializable;

/**
 * One short message: the destination number and the text.
 */
public class SMPkgRequest implements Serializable {

	private String destTermMDN;

	private String messageContent;

	public String getDestTermMDN() {
		return destTermMDN;
	}

	public void setDestTermMDN(String destTermMDN) {
		this.destTermMDN = destTermMDN;
	}

	public String getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}
}
