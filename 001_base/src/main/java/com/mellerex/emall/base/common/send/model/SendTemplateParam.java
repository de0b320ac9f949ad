/*
 * Holds query criteria for send templates. The criteria are an id plus name, template text, type,
 * code and remark, and each string criterion has a matching LikeRange value. It extends a database
 * parameter base class and is Serializable and Cloneable. Every criterion starts null, because the
 * constructor ends by calling clear().
 */
package com.mellerex.emall.base.common.send.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;

/**
 * @Title: SendTemplateParam.java
 * @Description: 发送模板查询参数
 * @Package com.mellerex.emall.base.common.send.model
 */
public class SendTemplateParam extends DBTableParamBean implements Serializable,Cloneable{

	/**
	 * A null field means the criterion is unset. No code in this class links a field to its
	 * LikeRange partner, so setting one never changes the other.
	 */
	private Long templateId;
	private String name;
	private String nameLikeRange;
	private String template;
	private String templateLikeRange;
	private String type;
	private String typeLikeRange;
	private String code;
	private String codeLikeRange;
	private String remark;
	private String remarkLikeRange;

	public SendTemplateParam() {
		super();
		// clear() runs after super(), so the base class's own reset runs again through
		// super.clear() before every field here is set to null.
		clear();
	}

	/**
	 * 清空所有属性.<br>
	 */
	@Override
	public void clear() {
		// The base reset comes first, so inherited query settings are cleared too. After that, an
		// instance can be reused for a new query without leftover criteria.
		super.clear();
		this.templateId = null;
		this.name = null;
		this.nameLikeRange = null;
		this.template = null;
		this.templateLikeRange = null;
		this.type = null;
		this.typeLikeRange = null;
		this.code = null;
		this.codeLikeRange = null;
		this.remark = null;
		this.remarkLikeRange = null;
	}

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

	public String getNameLikeRange() {
		return nameLikeRange;
	}

	public void setNameLikeRange(String nameLikeRange) {
		this.nameLikeRange = nameLikeRange;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public String getTemplateLikeRange() {
		return templateLikeRange;
	}

	public void setTemplateLikeRange(String templateLikeRange) {
		this.templateLikeRange = templateLikeRange;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeLikeRange() {
		return typeLikeRange;
	}

	public void setTypeLikeRange(String typeLikeRange) {
		this.typeLikeRange = typeLikeRange;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeLikeRange() {
		return codeLikeRange;
	}

	public void setCodeLikeRange(String codeLikeRange) {
		this.codeLikeRange = codeLikeRange;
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
}
