/*
 * Tests BaseInterceptor through a minimal subclass, inside a fresh Struts action context with a
 * mock request and response. The ajax test shows that setErrorTipMessage resets the response,
 * dropping earlier headers and body. It then expects status 500, an Error-Information header
 * carrying the error type and message, and a gbk HTML content type. The page test checks that
 * encode produces UTF-8 URL encoding. It also checks that a request whose X-Requested-With is
 * fetch is not treated as ajax and leaves the response untouched.
 */
package com.mellerex.emall.pub.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionInvocation;

import java.util.HashMap;

import org.apache.struts2.ServletActionContext;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * The interceptor base through a small session-timeout interceptor, in a Struts action context.
 */
public class BaseInterceptorTest {

	/** Tells an ajax caller that the session is gone; sends a page request to the login page. */
	static class TimeoutInterceptor extends BaseInterceptor {
		/**
		 * The invocation is never used on either path, which is why the tests pass null.
		 */
		public String intercept(ActionInvocation invocation) {
			if (isAjaxRequest()) {
				setErrorTipMessage(TIMEOUT_TYPE, "会话已过期");
				return null;
			}
			return "login?from=" + encode("/a b/订单");
		}
	}

	private MockHttpServletRequest request = new MockHttpServletRequest();

	private MockHttpServletResponse response = new MockHttpServletResponse();

	@Before
	public void actionContext() {
		// Each test gets a new ActionContext, so one test's mock request and response never reach
		// the next. ServletActionContext reads them from this context.
		ActionContext.setContext(new ActionContext(new HashMap<String, Object>()));
		ServletActionContext.setRequest(request);
		ServletActionContext.setResponse(response);
	}

	@Test
	public void ajaxRequestGetsErrorHeaderAndStatus500() throws Exception {
		// A header and body are written first so the test can prove the error path resets the
		// response.
		response.setHeader("X-Old", "1");
		response.getWriter().write("partial page");
		// Even this lower-case value must count as ajax.
		request.addHeader("X-Requested-With", "xmlhttprequest");

		new TimeoutInterceptor().intercept(null);

		assertEquals(500, response.getStatus());
		// The expected text keeps the spelling timeount, which must match TIMEOUT_TYPE exactly.
		assertEquals("{errorType:\"timeount\",message:\"会话已过期\"}", response.getHeader("Error-Information"));
		assertEquals("text/html;charset=gbk", response.getContentType());
		assertFalse("reset drops earlier headers", response.containsHeader("X-Old"));
		assertEquals("", response.getContentAsString());
	}

	@Test
	public void pageRequestIsNotAjaxAndGetsEncodedUrl() {
		// "/" becomes %2F and the space becomes +. Each of the two Chinese characters becomes
		// three UTF-8 bytes, six %XX escapes in all.
		assertEquals("login?from=%2Fa+b%2F%E8%AE%A2%E5%8D%95", new TimeoutInterceptor().intercept(null));
		request.addHeader("X-Requested-With", "fetch");
		assertFalse(new TimeoutInterceptor().isAjaxRequest());
		// The page path leaves status 200 and sets no headers.
		assertEquals(200, response.getStatus());
		assertTrue(response.getHeaderNames().isEmpty());
	}
}
