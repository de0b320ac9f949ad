package com.mellerex.emall.base.common.export.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of exportfile_setting: a file type and the name of the handler bean that produces its
 * file.
 */
public class ExportFileSettingBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：file_type  表名：exportfile_setting
	 */
	private String fileType;

	/**
	 * 对应字段：name  表名：exportfile_setting
	 */
	private String name;

	/**
	 * 对应字段：handle_obj  表名：exportfile_setting
	 */
	private String handleObj;

	/**
	 * 对应字段：status  表名：exportfile_setting
	 */
	private String status;

	/**
	 * 对应字段：remark  表名：exportfile_setting
	 */
	private String remark;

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
	 * Held as a name, not a reference, so a wrong name shows up only when it is used.
	 */
	public String getHandleObj() {
		return handleObj;
	}

	public void setHandleObj(String handleObj) {
		this.handleObj = handleObj;
	}

	/**
	 * A String code, null when the column is null.
	 */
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
