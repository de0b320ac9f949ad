/*
 * An error that carries a code and a description on top of CRMException; FtpUtils throws it
 * without declaring it, so it is unchecked.
 */
package com.mellerex.emall.pub.exception;

import com.poson.ibsspub.exception.CRMException;

/**
 * <p>
 * Emall自定义异常
 * </p>
 * 
 */
public class EmallException extends CRMException {

	public EmallException(String expCode, String expDesc) {
		super(expCode, expDesc);
	}

	public EmallException(String expCode, String expDesc, Object... objs) {
		super(expCode, expDesc, objs);
	}

	public EmallException(String expCode, String expDesc, Throwable cause) {
		super(expCode, expDesc, cause);
	}

	/**
	 * getMessage is routed to getExpDesc, so printed messages come from the description and not
	 * from the superclass message.
	 */
	@Override
	public String getMessage() {
		return this.getExpDesc();
	}

}
