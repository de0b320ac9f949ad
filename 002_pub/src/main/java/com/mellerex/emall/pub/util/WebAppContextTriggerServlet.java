/*
 * Servlet used for its init hook: it fetches the Spring root web application context, stores it in
 * GlobeApplicationContext, then calls LogManagerHelper.init with the servlet context.
 */
package com.mellerex.emall.pub.util;

import com.mellerex.emall.pub.log.LogManagerHelper;
import com.mellerex.sysmgr.util.GlobeApplicationContext;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Web环境Servlet启动容器钩子
 */
public class WebAppContextTriggerServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	public void init() throws ServletException {
		// Throws IllegalStateException if the root web application context is not loaded before
		// this servlet starts, and init then fails.
		ApplicationContext appContext = WebApplicationContextUtils.getRequiredWebApplicationContext(getServletContext());
		GlobeApplicationContext.setAppContext(appContext);
		LogManagerHelper.init(getServletContext());
	}

}
