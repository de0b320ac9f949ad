/*
 * Outcome of an operation: a success flag, false until set, and a message, null until set.
 */
package com.mellerex.sysmgr.util;

/**
 * 操作结果：是否成功和提示信息
 */
public class Result {

	private boolean successful;

	private String message;

	public boolean isSuccessful() {
		return successful;
	}

	public void setSuccessful(boolean successful) {
		this.successful = successful;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
