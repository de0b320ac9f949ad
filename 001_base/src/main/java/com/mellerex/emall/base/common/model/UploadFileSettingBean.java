package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of uploadfile_setting: a file type and the name of the handler bean that processes it.
 */
public class UploadFileSettingBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：file_type  表名：uploadfile_setting
	 */
	private String fileType;

	/**
	 * 对应字段：name  表名：uploadfile_setting
	 */
	private String name;

	/**
	 * 对应字段：handle_obj  表名：uploadfile_setting
	 */
	private String handleObj;

	/**
	 * 对应字段：template  表名：uploadfile_setting
	 */
	private String template;

	/**
	 * 对应字段：status  表名：uploadfile_setting
	 */
	private String status;

	/**
	 * 对应字段：remark  表名：uploadfile_setting
	 */
	private String remark;

	/**
	 * File type of an upload; it selects which setting row, and so which handler, applies.
	 */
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
	 * Holds a handler bean name rather than a class name, so it must match the name the handler is
	 * registered under. Otherwise uploads of this file type find no processor.
	 */
	public String getHandleObj() {
		return handleObj;
	}

	public void setHandleObj(String handleObj) {
		this.handleObj = handleObj;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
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
