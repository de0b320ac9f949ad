/*
 * Carries criteria for upload file records in a DBTableParamBean subclass. String attributes such
 * as fileName, tmpFile, result and processFlag each have a LikeRange companion. The three Date
 * fields, uploadDate, startDate and finishedDate, each have a pair of String bounds instead.
 * uploadfileId, total and success are Long and have neither. The constructor calls clear(), so a
 * new instance and a cleared one are in the same all-null state, and the accessors store and
 * return values without validation, conversion or copying.
 */
package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;
import java.util.Date;

public class UploadFileParam extends DBTableParamBean implements Serializable,Cloneable{
	/**
	 * Boxed Long so that null can mean no id was given, which is the state clear() leaves.
	 */
	private Long uploadfileId;
	private String fileName;
	private String fileNameLikeRange;
	private String tmpFile;
	private String tmpFileLikeRange;
	private String fileType;
	private String fileTypeLikeRange;
	/**
	 * Each Date field is typed Date, while its two bounds are Strings. Nothing in this class
	 * parses the bounds or checks that the start bound comes before the end.
	 */
	private Date uploadDate;
	/** 区间的开始*/
	private String uploadDateRange1;
	/** 区间的结束 */
	private String uploadDateRange2;
	private String uploadStaff;
	private String uploadStaffLikeRange;
	private Date startDate;
	/** 区间的开始*/
	private String startDateRange1;
	/** 区间的结束 */
	private String startDateRange2;
	private Date finishedDate;
	/** 区间的开始*/
	private String finishedDateRange1;
	/** 区间的结束 */
	private String finishedDateRange2;
	private String result;
	private String resultLikeRange;
	private String remark;
	private String remarkLikeRange;
	/**
	 * total and success are independent Long values. No code here requires success to be at most
	 * total, and either one may be null while the other is set.
	 */
	private Long total;
	private Long success;
	private String outputFile;
	private String outputFileLikeRange;
	private String processFlag;
	private String processFlagLikeRange;
	
	/**
	 * clear() is public and can be overridden, so a subclass override would run during this
	 * constructor, before that subclass's own field initializers.
	 */
	public UploadFileParam() {
		clear();
	}
	
	/**
	 * 清除对象中的所有属性值
	 */
	public void clear(){
		// The superclass reset runs first. This list covers all 28 local fields, and any field
		// added later must be added here too, or a reused instance keeps stale criteria.
		super.clear();
		this.uploadfileId = null;
		this.fileName = null;
		this.fileNameLikeRange = null;
		this.tmpFile = null;
		this.tmpFileLikeRange = null;
		this.fileType = null;
		this.fileTypeLikeRange = null;
		this.uploadDate = null;
		this.uploadDateRange1 = null;
		this.uploadDateRange2 = null;
		this.uploadStaff = null;
		this.uploadStaffLikeRange = null;
		this.startDate = null;
		this.startDateRange1 = null;
		this.startDateRange2 = null;
		this.finishedDate = null;
		this.finishedDateRange1 = null;
		this.finishedDateRange2 = null;
		this.result = null;
		this.resultLikeRange = null;
		this.remark = null;
		this.remarkLikeRange = null;
		this.total = null;
		this.success = null;
		this.outputFile = null;
		this.outputFileLikeRange = null;
		this.processFlag = null;
		this.processFlagLikeRange = null;
	}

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
	
	public String getFileNameLikeRange() {
		return fileNameLikeRange;
	}
	
	public void setFileNameLikeRange(String fileNameLikeRange) {
		this.fileNameLikeRange = fileNameLikeRange;
	}
	
	public String getTmpFile() {
		return tmpFile;
	}
	
	public void setTmpFile(String tmpFile) {
		this.tmpFile = tmpFile;
	}
	
	public String getTmpFileLikeRange() {
		return tmpFileLikeRange;
	}
	
	public void setTmpFileLikeRange(String tmpFileLikeRange) {
		this.tmpFileLikeRange = tmpFileLikeRange;
	}
	
	public String getFileType() {
		return fileType;
	}
	
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	
	public String getFileTypeLikeRange() {
		return fileTypeLikeRange;
	}
	
	public void setFileTypeLikeRange(String fileTypeLikeRange) {
		this.fileTypeLikeRange = fileTypeLikeRange;
	}
	
	public Date getUploadDate() {
		return uploadDate;
	}
	
	/**
	 * Stores the caller's Date reference itself, not a copy. Later changes to that Date object
	 * show through getUploadDate, and the same holds for startDate and finishedDate.
	 */
	public void setUploadDate(Date uploadDate) {
		this.uploadDate = uploadDate;
	}
	
	public String getUploadDateRange1() {
		return uploadDateRange1;
	}
	
	/**
	 * The bound is kept exactly as passed, with no parsing and no check against uploadDateRange2.
	 */
	public void setUploadDateRange1(String uploadDateRange1) {
		this.uploadDateRange1 = uploadDateRange1;
	}
	
	public String getUploadDateRange2() {
		return uploadDateRange2;
	}
	
	public void setUploadDateRange2(String uploadDateRange2) {
		this.uploadDateRange2 = uploadDateRange2;
	}
	
	public String getUploadStaff() {
		return uploadStaff;
	}
	
	public void setUploadStaff(String uploadStaff) {
		this.uploadStaff = uploadStaff;
	}
	
	public String getUploadStaffLikeRange() {
		return uploadStaffLikeRange;
	}
	
	public void setUploadStaffLikeRange(String uploadStaffLikeRange) {
		this.uploadStaffLikeRange = uploadStaffLikeRange;
	}
	
	public Date getStartDate() {
		return startDate;
	}
	
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
	public String getStartDateRange1() {
		return startDateRange1;
	}
	
	public void setStartDateRange1(String startDateRange1) {
		this.startDateRange1 = startDateRange1;
	}
	
	public String getStartDateRange2() {
		return startDateRange2;
	}
	
	public void setStartDateRange2(String startDateRange2) {
		this.startDateRange2 = startDateRange2;
	}
	
	public Date getFinishedDate() {
		return finishedDate;
	}
	
	public void setFinishedDate(Date finishedDate) {
		this.finishedDate = finishedDate;
	}
	
	public String getFinishedDateRange1() {
		return finishedDateRange1;
	}
	
	public void setFinishedDateRange1(String finishedDateRange1) {
		this.finishedDateRange1 = finishedDateRange1;
	}
	
	public String getFinishedDateRange2() {
		return finishedDateRange2;
	}
	
	public void setFinishedDateRange2(String finishedDateRange2) {
		this.finishedDateRange2 = finishedDateRange2;
	}
	
	public String getResult() {
		return result;
	}
	
	public void setResult(String result) {
		this.result = result;
	}
	
	public String getResultLikeRange() {
		return resultLikeRange;
	}
	
	public void setResultLikeRange(String resultLikeRange) {
		this.resultLikeRange = resultLikeRange;
	}
	
	public String getRemark() {
		return remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public String getRemarkLikeRange() {
		return remarkLikeRange;
	}
	
	public void setRemarkLikeRange(String remarkLikeRange) {
		this.remarkLikeRange = remarkLikeRange;
	}
	
	/**
	 * Returns the boxed value, which is null after clear(). Unboxing it into a long, for example
	 * in total - success, throws NullPointerException when either value is null.
	 */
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
	
	public String getOutputFileLikeRange() {
		return outputFileLikeRange;
	}
	
	public void setOutputFileLikeRange(String outputFileLikeRange) {
		this.outputFileLikeRange = outputFileLikeRange;
	}
	
	/**
	 * processFlag is a free String with a LikeRange companion, and nothing here limits it to
	 * particular values.
	 */
	public String getProcessFlag() {
		return processFlag;
	}
	
	public void setProcessFlag(String processFlag) {
		this.processFlag = processFlag;
	}
	
	public String getProcessFlagLikeRange() {
		return processFlagLikeRange;
	}
	
	public void setProcessFlagLikeRange(String processFlagLikeRange) {
		this.processFlagLikeRange = processFlagLikeRange;
	}
	
}
