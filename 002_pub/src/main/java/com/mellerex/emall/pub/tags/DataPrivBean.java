/*
 * Carries the parameters of the "queryCannotWriteWidgets" lookup: staff, city, post, module and
 * component code. It is also the row type whose widgetId names a control to disable.
 */
package com.mellerex.emall.pub.tags;

public class DataPrivBean {

	private Long modId;
	private String compCode;
	/**
	 * Element id on the page; DataPrivTag uses it as a jQuery id selector.
	 */
	private String widgetId;
	private String staffId;
	private String cityId;
	private Long postId;
	
	public Long getModId() {
		return modId;
	}
	public void setModId(Long modId) {
		this.modId = modId;
	}
	public String getCompCode() {
		return compCode;
	}
	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}
	public String getWidgetId() {
		return widgetId;
	}
	public void setWidgetId(String widgetId) {
		this.widgetId = widgetId;
	}
	public String getStaffId() {
		return staffId;
	}
	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}
	public String getCityId() {
		return cityId;
	}
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
	public Long getPostId() {
		return postId;
	}
	public void setPostId(Long postId) {
		this.postId = postId;
	}
	
	
}
