/*
 * Helpers for Struts2 interceptors that check whether the current request came from AJAX and, for
 * such requests, replace the response with a status-500 reply whose Error-Information header
 * carries an error type and message. It also URL-encodes strings; init and destroy do nothing.
 */
package com.mellerex.emall.pub.base;

import com.opensymphony.xwork2.interceptor.Interceptor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * 拦截器基类
 * 
 */
public abstract class BaseInterceptor implements Interceptor {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.opensymphony.xwork2.interceptor.Interceptor#destroy()
	 */
	@Override
	public void destroy() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.opensymphony.xwork2.interceptor.Interceptor#init()
	 */
	@Override
	public void init() {
	}

	/**
	 * 获取当前请求是否为ajax请求
	 * 
	 * @return
	 */
	protected boolean isAjaxRequest() {
		final HttpServletRequest request = ServletActionContext.getRequest();
		// The header name match is case-insensitive, and a missing header yields null, which
		// equalsIgnoreCase treats as no match, so ordinary requests return false.
		return "XMLHttpRequest".equalsIgnoreCase(request
				.getHeader("x-requested-with"));
	}

	/**
	 * 设置错误提示信息，在ajax请求的场景下
	 * 
	 * @param errorType
	 *            错误类型标识
	 * @param errorMessage
	 *            提示文字内容
	 */
	protected void setErrorTipMessage(final String errorType,
			final String errorMessage) {
		final HttpServletResponse response = ServletActionContext.getResponse();
		// reset drops any buffered body and headers already set, so only this content type, error
		// header and status reach the client; it throws IllegalStateException if the response is
		// already committed.
		response.reset();
		response.setContentType("text/html;charset=gbk");
		response.setHeader("Error-Information", new StringBuilder()
				.append("{errorType:\"").append(errorType)
				.append("\",message:\"").append(errorMessage).append("\"}")
				.toString());
		response.setStatus(500);
	}

	/**
	 * URL编码转换
	 * 
	 * @param str
	 * @return
	 */
	protected String encode(final String str) {
		try {
			// UTF-8 is a charset every Java platform must support, so the fallback that returns
			// the raw string is not expected to run.
			return URLEncoder.encode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}

	/** session过期拦截后提示类型 */
	protected static final String TIMEOUT_TYPE = "timeount";
	/** 特殊异常拦截后提示类型 */
	protected static final String EXCEPTION_TYPE = "exception";
}
