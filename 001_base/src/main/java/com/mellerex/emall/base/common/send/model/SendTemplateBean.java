/*
 * Holds one send template record: id, name, template file name, type, code and a remark, each a
 * private field behind a plain getter and setter with no checks.
 */
package com.mellerex.emall.base.common.send.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * 发送模板记录; template为类路径根目录下的FreeMarker模板文件名
 */
public class SendTemplateBean extends DBTableDataBean implements Serializable, Cloneable {
	private Long templateId;

	private String name;

	/**
	 * Only the file name is stored; this bean never reads the file or checks that it exists.
	 */
	private String template;

	private String type;

	private String code;

	private String remark;

	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
