package com.mellerex.emall.base.common.export.model;

import java.io.File;
import java.io.Serializable;

/**
 * What an export handler reports: result code, reason, row count, the file name for the user and
 * the output file (relative name and File).
 */
public class ExportFileProcessResultBean implements Serializable {
	private String result;

	private String reason;

	private Long total;

	private String exportFileName;

	private String outputFileName;

	private File outputFile;

	/**
	 * A String code, null until the handler sets it.
	 */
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

	/**
	 * Null when the handler does not count rows.
	 */
	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public String getExportFileName() {
		return exportFileName;
	}

	public void setExportFileName(String exportFileName) {
		this.exportFileName = exportFileName;
	}

	/**
	 * The relative name and the File are stored separately. Setting one does not update the other.
	 */
	public String getOutputFileName() {
		return outputFileName;
	}

	public void setOutputFileName(String outputFileName) {
		this.outputFileName = outputFileName;
	}

	public File getOutputFile() {
		return outputFile;
	}

	public void setOutputFile(File outputFile) {
		this.outputFile = outputFile;
	}
}
