/*
 * Keeps the Spring application context in a static field, so code that is not injected, such as
 * Quartz threads, can look up beans. setAppContext must run before any reader calls the getters;
 * until then they return null. GlobeApplicationContext inherits this same field.
 */
package com.mellerex.sysmgr.util;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.WebApplicationContext;

/**
 * 全局Spring容器：启动钩子(WebAppContextTriggerServlet)放入，业务代码(包括Quartz线程)读取
 */
public class AppContext {

	private static Logger logger = Logger.getLogger(AppContext.class);

	private static ApplicationContext appContext;

	public static void setAppContext(ApplicationContext applicationContext) {
		appContext = applicationContext;
		logger.info("Spring容器已放入全局容器: " + applicationContext.getDisplayName());
	}

	public static ApplicationContext getApplicationContext() {
		return appContext;
	}

	/**
	 * 容器所在的Web环境；非Web容器返回null
	 */
	public static ServletContext getServletContext() {
		// instanceof is false for null, so this also returns null before the context is set.
		if (appContext instanceof WebApplicationContext) {
			return ((WebApplicationContext) appContext).getServletContext();
		}
		return null;
	}
}
