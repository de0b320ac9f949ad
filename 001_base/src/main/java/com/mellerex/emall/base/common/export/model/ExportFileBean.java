/*
 * Plain data bean for one export record, built on the DB data bean base class. Each field mirrors
 * the column named in its comment, and the accessors only read and write the field, with no checks
 * or conversion.
 */
package com.mellerex.emall.base.common.export.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Row bean of exportfile: one export job, its processing status (0 waiting, 999 running, 1
 * success, 2 failure) and output.
 */
public class ExportFileBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：exportfile_id  表名：exportfile
	 */
	private Long exportfileId;

	/**
	 * 对应字段：export_filename  表名：exportfile
	 */
	private String exportFilename;

	/**
	 * 对应字段：file_type  表名：exportfile
	 */
	private String fileType;

	/**
	 * 对应字段：export_date  表名：exportfile
	 */
	private Date exportDate;

	/**
	 * 对应字段：export_staff  表名：exportfile
	 */
	private String exportStaff;

	/**
	 * 对应字段：start_date  表名：exportfile
	 */
	private Date startDate;

	/**
	 * 对应字段：finished_date  表名：exportfile
	 */
	private Date finishedDate;

	/**
	 * 对应字段：result  表名：exportfile
	 */
	private String result;

	/**
	 * 对应字段：remark  表名：exportfile
	 */
	private String remark;

	/**
	 * 对应字段：total  表名：exportfile
	 */
	private Long total;

	/**
	 * 对应字段：output_file  表名：exportfile
	 */
	private String outputFile;

	/**
	 * 对应字段：process_flag  表名：exportfile
	 */
	private String processFlag;

	/**
	 * The record key: ExportFileDao.insert takes it from sequence SEQ_EXPORTFILE, setting it on
	 * the parameter bean rather than on this bean.
	 */
	public Long getExportfileId() {
		return exportfileId;
	}

	public void setExportfileId(Long exportfileId) {
		this.exportfileId = exportfileId;
	}

	public String getExportFilename() {
		return exportFilename;
	}

	public void setExportFilename(String exportFilename) {
		this.exportFilename = exportFilename;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	/**
	 * The Date is stored by reference, so changing it after set also changes this bean; the same
	 * holds for startDate and finishedDate.
	 */
	public Date getExportDate() {
		return exportDate;
	}

	public void setExportDate(Date exportDate) {
		this.exportDate = exportDate;
	}

	public String getExportStaff() {
		return exportStaff;
	}

	public void setExportStaff(String exportStaff) {
		this.exportStaff = exportStaff;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getFinishedDate() {
		return finishedDate;
	}

	public void setFinishedDate(Date finishedDate) {
		this.finishedDate = finishedDate;
	}

	/**
	 * Free text: nothing here limits it to a set of codes.
	 */
	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * A Long wrapper, so null, meaning unset, is distinct from 0.
	 */
	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public String getOutputFile() {
		return outputFile;
	}

	public void setOutputFile(String outputFile) {
		this.outputFile = outputFile;
	}

	/**
	 * Kept as a String, so callers compare it as text, not as a number.
	 */
	public String getProcessFlag() {
		return processFlag;
	}

	public void setProcessFlag(String processFlag) {
		this.processFlag = processFlag;
	}
}
