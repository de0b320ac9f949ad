/*
 * Parameter bean for export setting queries, with one field per setting column;
 * ExportFileSettingDao.findByFileType sets only fileType.
 */
package com.mellerex.emall.base.common.export.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;

/**
 * Query parameter for export file settings, keyed by file type.
 */
public class ExportFileSettingParam extends DBTableParamBean implements Serializable,Cloneable{
	private String fileType;
	private String name;
	private String handleObj;
	private String status;
	private String remark;
	
	/**
	 * Runs clear so the base class state starts reset as well.
	 */
	public ExportFileSettingParam() {
		clear();
	}
	
	/**
	 * 清除对象中的所有属性值
	 */
	public void clear(){
		// The base class clear runs before each own field is nulled; a new field must be added
		// here to be reset.
		super.clear();
		this.fileType = null;
		this.name = null;
		this.handleObj = null;
		this.status = null;
		this.remark = null;
	}

	public String getFileType() {
		return fileType;
	}
	
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Holds the handler name as plain text; the bean does not resolve it.
	 */
	public String getHandleObj() {
		return handleObj;
	}
	
	public void setHandleObj(String handleObj) {
		this.handleObj = handleObj;
	}

	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
