package com.mellerex.emall.base.common.export.model;

/**
 * Extends ExportFileBean with two extra display strings for the result and the file type.
 */
public class ExportFileResultBean extends ExportFileBean {
	private String resultName;

	private String fileTypeName;

	/**
	 * Not one of the exportfile columns of the parent bean.
	 */
	public String getResultName() {
		return resultName;
	}

	public void setResultName(String resultName) {
		this.resultName = resultName;
	}

	/**
	 * Not one of the exportfile columns of the parent bean.
	 */
	public String getFileTypeName() {
		return fileTypeName;
	}

	public void setFileTypeName(String fileTypeName) {
		this.fileTypeName = fileTypeName;
	}
}
