package com.mellerex.emall.base.common.model;

import java.io.Serializable;

/**
 * A CSV file read into memory: the titles, the data rows, and the file name the result CSV is
 * written to.
 */
public class CsvParam implements Serializable {
	private String[] headers;

	private String[][] datas;

	private String fileName;

	/**
	 * Headers are kept apart from datas, so datas[0] is the first data row, matching
	 * CSVUploadResultBean.recordNo.
	 */
	public String[] getHeaders() {
		return headers;
	}

	public void setHeaders(String[] headers) {
		this.headers = headers;
	}

	/**
	 * Each row is its own array, so rows may differ in length.
	 */
	public String[][] getDatas() {
		return datas;
	}

	public void setDatas(String[][] datas) {
		this.datas = datas;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
