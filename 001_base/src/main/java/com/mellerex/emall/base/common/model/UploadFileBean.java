/*
 * Plain data bean for one uploaded-file record, built on the DB data bean base class. Each field
 * mirrors the column named in its comment, and the accessors only store and return values, with no
 * checks or conversion between fields.
 */
package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Row bean of uploadfile: one uploaded file, its processing status (0 waiting, 999 running, 1
 * success, 2 failure) and counts.
 */
public class UploadFileBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：uploadfile_id  表名：uploadfile
	 */
	private Long uploadfileId;

	/**
	 * 对应字段：file_name  表名：uploadfile
	 */
	private String fileName;

	/**
	 * 对应字段：tmp_file  表名：uploadfile
	 */
	private String tmpFile;

	/**
	 * 对应字段：file_type  表名：uploadfile
	 */
	private String fileType;

	/**
	 * 对应字段：upload_date  表名：uploadfile
	 */
	private Date uploadDate;

	/**
	 * 对应字段：upload_staff  表名：uploadfile
	 */
	private String uploadStaff;

	/**
	 * 对应字段：start_date  表名：uploadfile
	 */
	private Date startDate;

	/**
	 * 对应字段：finished_date  表名：uploadfile
	 */
	private Date finishedDate;

	/**
	 * 对应字段：result  表名：uploadfile
	 */
	private String result;

	/**
	 * 对应字段：remark  表名：uploadfile
	 */
	private String remark;

	/**
	 * 对应字段：total  表名：uploadfile
	 */
	private Long total;

	/**
	 * 对应字段：success  表名：uploadfile
	 */
	private Long success;

	/**
	 * 对应字段：output_file  表名：uploadfile
	 */
	private String outputFile;

	/**
	 * 对应字段：process_flag  表名：uploadfile
	 */
	private String processFlag;

	/**
	 * The record key: UploadFileDao.insert takes it from sequence SEQ_UPLOADFILE, setting it on
	 * the parameter bean rather than on this bean.
	 */
	public Long getUploadfileId() {
		return uploadfileId;
	}

	public void setUploadfileId(Long uploadfileId) {
		this.uploadfileId = uploadfileId;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * A separate String from fileName; the two are set independently and never derived from each
	 * other.
	 */
	public String getTmpFile() {
		return tmpFile;
	}

	public void setTmpFile(String tmpFile) {
		this.tmpFile = tmpFile;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	/**
	 * The Date is stored by reference, so later changes to it also show here; the same holds for
	 * startDate and finishedDate.
	 */
	public Date getUploadDate() {
		return uploadDate;
	}

	public void setUploadDate(Date uploadDate) {
		this.uploadDate = uploadDate;
	}

	public String getUploadStaff() {
		return uploadStaff;
	}

	public void setUploadStaff(String uploadStaff) {
		this.uploadStaff = uploadStaff;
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

	/**
	 * Set independently of total; nothing here checks that success stays within total.
	 */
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
