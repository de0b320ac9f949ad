/*
 * Stand-in for the vendor's Spring lookup helper (com.poson.ibsspub), which cannot be had; hands
 * the work to spring-web. See README.md.
 */
package com.poson.ibsspub.util;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Looks beans up in the web application's root Spring context.
 */
public class SpringUtils {

	public static Object getBean(ServletContext servletContext, String beanName) {
		return WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext).getBean(beanName);
	}

	public static Object getBean(HttpSession session, String beanName) {
		return getBean(session.getServletContext(), beanName);
	}
}
