/*
 * Stand-in for the vendor's Struts 2 action base (com.poson.ibsspub), which cannot be had: a
 * Struts ActionSupport that receives the request, the response and the session map, writes XML
 * and plain text replies and keeps the total row count of a paged query. See README.md.
 */
package com.poson.ibsspub.web.base;

import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.apache.struts2.interceptor.ServletResponseAware;
import org.apache.struts2.interceptor.SessionAware;

public class BaseAction extends ActionSupport implements ServletRequestAware, ServletResponseAware, SessionAware {

	private static Logger log = Logger.getLogger(BaseAction.class);

	protected HttpServletRequest request;

	protected HttpServletResponse response;

	protected Map<String, Object> session;

	/** 分页查询的总记录数 */
	private int recordCount;

	public void setServletRequest(HttpServletRequest request) {
		this.request = request;
	}

	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}

	public void setSession(Map<String, Object> session) {
		this.session = session;
	}

	public int getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(int recordCount) {
		this.recordCount = recordCount;
	}

	/**
	 * 输出XML(表格数据)
	 */
	public void writeXml(String xml) {
		write("text/xml;charset=UTF-8", xml);
	}

	/**
	 * 输出纯文本(ajax应答)
	 */
	public void writePlainText(String text) {
		write("text/plain;charset=UTF-8", text);
	}

	private void write(String contentType, String text) {
		response.setContentType(contentType);
		try {
			PrintWriter writer = response.getWriter();
			writer.write(text);
			writer.flush();
		} catch (IOException e) {
			log.error("写入应答失败", e);
		}
	}
}
