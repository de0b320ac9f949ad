package com.mellerex.emall.base;

import com.mellerex.emall.pub.util.WebAppContextTriggerServlet;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.web.context.WebApplicationContext;

/**
 * The web application's own applicationContext.xml (on an in-memory database), with the context
 * holder filled by the start hook, as web.xml does.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public abstract class BaseContextTest {

	@Autowired
	protected WebApplicationContext context;

	@Before
	public void fillContextHolder() throws Exception {
		// Repeats the start hook web.xml runs, before each test, so that code which fetches beans
		// through the context holder finds this test's context instead of none.
		new WebAppContextTriggerServlet().init(new MockServletConfig(context.getServletContext()));
	}
}
