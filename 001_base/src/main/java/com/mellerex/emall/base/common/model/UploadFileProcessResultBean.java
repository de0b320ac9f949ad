package com.mellerex.emall.base.common.model;

import java.io.Serializable;

/**
 * What a handler reports for one upload: result code, reason, counts and the output file relative
 * to the temp path.
 */
public class UploadFileProcessResultBean implements Serializable {
	/**
	 * Result code of one handler run, kept as a string; reason carries the explanation that goes
	 * with it.
	 */
	private String result;

	private String reason;

	private Long total;

	private Long success;

	/**
	 * Relative to the temp path, not absolute, so prefix the temp path before opening the file.
	 */
	private String outputFile;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public Long getSuccess() {
		return success;
	}

	public void setSuccess(Long success) {
		this.success = success;
	}

	public String getOutputFile() {
		return outputFile;
	}

	public void setOutputFile(String outputFile) {
		this.outputFile = outputFile;
	}
}
