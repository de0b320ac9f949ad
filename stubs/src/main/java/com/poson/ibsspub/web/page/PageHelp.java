/*
 * Stand-in for the vendor's pager helper (com.poson.ibsspub), which cannot be had: keeps the total
 * row count of the current request for the page's pager. See README.md.
 */
package com.poson.ibsspub.web.page;

import com.opensymphony.xwork2.ActionContext;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts2.ServletActionContext;

public class PageHelp {

	/** 分页总记录数在请求中的属性名 */
	public static final String TOTAL_ELEMENTS = "totalElements";

	/**
	 * 记录当前请求的总记录数(请求属性totalElements)；不在Struts请求中时不做处理
	 */
	public static void setTotalElements(int totalElements) {
		HttpServletRequest request = ActionContext.getContext() == null ? null : ServletActionContext.getRequest();
		if (request != null) {
			request.setAttribute(TOTAL_ELEMENTS, Integer.valueOf(totalElements));
		}
	}
}
