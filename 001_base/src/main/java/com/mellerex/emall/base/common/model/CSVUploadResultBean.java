package com.mellerex.emall.base.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * The outcome of one CSV data row: its index in the data rows, the error message and extra columns
 * for the result file.
 */
public class CSVUploadResultBean implements Serializable {
	private int recordNo;

	private String errMsg;

	private List<String> extColumns;

	/**
	 * Counts data rows only, so headers are not included. An unset bean reads 0, the same as the
	 * first data row.
	 */
	public int getRecordNo() {
		return recordNo;
	}

	public void setRecordNo(int recordNo) {
		this.recordNo = recordNo;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	/**
	 * Null until set. Callers must check before adding columns.
	 */
	public List<String> getExtColumns() {
		return extColumns;
	}

	public void setExtColumns(List<String> extColumns) {
		this.extColumns = extColumns;
	}
}
