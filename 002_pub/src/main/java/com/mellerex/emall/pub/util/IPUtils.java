/*
 * Finds the client address of the current Struts request. When the X-Forwarded-For header is set,
 * its first entry is used.
 */
package com.mellerex.emall.pub.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.ServletActionContext;

/**
 * 客户端IP
 */
public class IPUtils {

	/**
	 * 当前请求的客户端IP：经代理时取X-Forwarded-For中的第一个地址，否则为请求的来源地址
	 * 
	 * @return
	 */
	public static String getIpAddr() {
		HttpServletRequest request = ServletActionContext.getRequest();
		String forwarded = request.getHeader("X-Forwarded-For");
		if (StringUtils.isNotBlank(forwarded)) {
			return StringUtils.substringBefore(forwarded, ",").trim();
		}
		return request.getRemoteAddr();
	}
}
