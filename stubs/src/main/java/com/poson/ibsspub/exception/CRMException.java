/*
 * Stand-in for the vendor's business exception base (com.poson.ibsspub), which cannot be had. See
 * README.md.
 */
package com.poson.ibsspub.exception;

import java.text.MessageFormat;

/**
 * Unchecked business exception carrying a code and a description.
 */
public class CRMException extends RuntimeException {

	private String expDesc;

	public CRMException(String expCode, String expDesc) {
		super(expDesc);
		this.expDesc = expDesc;
	}

	/**
	 * The description is a MessageFormat pattern filled with objs.
	 */
	public CRMException(String expCode, String expDesc, Object... objs) {
		this(expCode, expDesc == null ? null : MessageFormat.format(expDesc, objs));
	}

	public CRMException(String expCode, String expDesc, Throwable cause) {
		super(expDesc, cause);
		this.expDesc = expDesc;
	}

	public String getExpDesc() {
		return expDesc;
	}
}
