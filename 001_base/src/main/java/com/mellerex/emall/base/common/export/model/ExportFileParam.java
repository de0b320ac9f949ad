/*
 * Parameter bean for export record queries and updates, with one field per export column plus a
 * text bound on the export date. clear resets the base class state and then sets each field to
 * null. The constructor runs clear, so every new instance starts fully empty.
 */
package com.mellerex.emall.base.common.export.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Query and update parameter for export records. exportfileId is the key (set on insert from
 * SEQ_EXPORTFILE); exportDateRange1 is a lower bound on the export date, "yyyy-MM-dd HH:mm:ss".
 */
public class ExportFileParam extends DBTableParamBean implements Serializable,Cloneable{
	/**
	 * ExportFileDao.insert fills this from SEQ_EXPORTFILE, overwriting any value the caller set.
	 */
	private Long exportfileId;
	private String exportFilename;
	private String fileType;
	/**
	 * An exact Date, kept separate from the text bound exportDateRange1.
	 */
	private Date exportDate;
	/** 区间的开始 */
	private String exportDateRange1;
	private String exportStaff;
	private Date startDate;
	private Date finishedDate;
	private String result;
	private String remark;
	private Long total;
	private String outputFile;
	private String processFlag;
	
	/**
	 * Java already nulls the fields, so what the call adds is the run of the base class clear.
	 */
	public ExportFileParam() {
		clear();
	}
	
	/**
	 * 清除对象中的所有属性值
	 */
	public void clear(){
		// clear can be called again to reuse the bean; any field added to the class must also be
		// nulled here, or its value would survive the reset.
		super.clear();
		this.exportfileId = null;
		this.exportFilename = null;
		this.fileType = null;
		this.exportDate = null;
		this.exportDateRange1 = null;
		this.exportStaff = null;
		this.startDate = null;
		this.finishedDate = null;
		this.result = null;
		this.remark = null;
		this.total = null;
		this.outputFile = null;
		this.processFlag = null;
	}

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

	public Date getExportDate() {
		return exportDate;
	}
	
	public void setExportDate(Date exportDate) {
		this.exportDate = exportDate;
	}

	/**
	 * A String, not a Date: the caller formats it, and nothing here checks the format.
	 */
	public String getExportDateRange1() {
		return exportDateRange1;
	}
	
	public void setExportDateRange1(String exportDateRange1) {
		this.exportDateRange1 = exportDateRange1;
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
	 * A Long wrapper, so null leaves the total out while 0 is a real value.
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

	public String getProcessFlag() {
		return processFlag;
	}
	
	public void setProcessFlag(String processFlag) {
		this.processFlag = processFlag;
	}
}
