/*
 * Holds criteria for upload file setting records in a DBTableParamBean subclass: fileType, name,
 * handleObj, template, status and remark, each a String with a LikeRange companion. The
 * constructor calls clear(), which resets the superclass and then nulls all twelve local fields,
 * leaving no criteria set. Every field here is a String, so unlike UploadFileParam this class has
 * no numeric ids and no date bounds.
 */
package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;

public class UploadFileSettingParam extends DBTableParamBean implements Serializable,Cloneable{
	/**
	 * Stored as a String, the same type as fileType in UploadFileParam. No value check happens
	 * here.
	 */
	private String fileType;
	private String fileTypeLikeRange;
	private String name;
	private String nameLikeRange;
	private String handleObj;
	private String handleObjLikeRange;
	private String template;
	private String templateLikeRange;
	private String status;
	private String statusLikeRange;
	private String remark;
	private String remarkLikeRange;

	public UploadFileSettingParam() {
		clear();
	}
	
	/**
	 * 清除对象中的所有属性值
	 */
	public void clear(){
		// The superclass reset comes first, then the twelve local fields. A field added without a
		// line here would keep its value across clear() when an instance is reused.
		super.clear();
		this.fileType = null;
		this.fileTypeLikeRange = null;
		this.name = null;
		this.nameLikeRange = null;
		this.handleObj = null;
		this.handleObjLikeRange = null;
		this.template = null;
		this.templateLikeRange = null;
		this.status = null;
		this.statusLikeRange = null;
		this.remark = null;
		this.remarkLikeRange = null;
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
	
	public String getHandleObj() {
		return handleObj;
	}
	
	public void setHandleObj(String handleObj) {
		this.handleObj = handleObj;
	}
	
	public String getHandleObjLikeRange() {
		return handleObjLikeRange;
	}
	
	public void setHandleObjLikeRange(String handleObjLikeRange) {
		this.handleObjLikeRange = handleObjLikeRange;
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
	
	public String getStatus() {
		return status;
	}
	
	/**
	 * Any String is accepted and stored as is. Nothing here restricts status to particular values.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	public String getStatusLikeRange() {
		return statusLikeRange;
	}
	
	public void setStatusLikeRange(String statusLikeRange) {
		this.statusLikeRange = statusLikeRange;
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
