/*
 * Adds, finds, updates, lists and deletes rows of SEND_TEMPLATE through sendTemplateService, and
 * renders one by its code with a value map. It also checks the messages that addTemplate and
 * updateTemplate throw for bad input. template() gives each param the same name, type TEST and
 * FreeMarker file, so only the code tells them apart. addTemplate fills the template id that the
 * later lookups and the delete use.
 */
package com.mellerex.emall.base.common.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.base.common.send.model.SendTemplateParam;
import com.mellerex.emall.base.common.send.service.ISendTemplateService;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Send templates kept in SEND_TEMPLATE, rendered from a FreeMarker file at the classpath root.
 */
public class SendTemplateTest extends BaseContextTest {

	@Autowired
	private ISendTemplateService sendTemplateService;

	@Test
	public void templateIsKeptFoundAndRendered() throws Exception {
		SendTemplateParam param = template("TEST_SHIPPED");
		sendTemplateService.addTemplate(param);
		assertEquals("发货通知", sendTemplateService.findByTemplateId(param.getTemplateId()).getName());

		Map<String, Object> values = new HashMap<String, Object>();
		values.put("name", "张三");
		values.put("orderId", "A1001");
		// The keys name and orderId fill the placeholders of send-template-test.ftl, and the
		// file's trailing newline is kept in the result.
		assertEquals("Dear 张三, your order A1001 has been shipped.\n", sendTemplateService.resolveTemplateByCode(values, "TEST_SHIPPED"));

		// A second TEST template makes the type lookup below count two rows.
		sendTemplateService.addTemplate(template("TEST_SHIPPED_2"));
		param.setName("发货提醒");
		sendTemplateService.updateTemplate(param);
		assertEquals("发货提醒", sendTemplateService.findByCode("TEST_SHIPPED").getName());
		SendTemplateParam byType = new SendTemplateParam();
		byType.setType("TEST");
		// -1, -1 asks for every match; 1, 1 returns a single row, so the page size limits the
		// result.
		assertEquals(2, sendTemplateService.findTemplate(byType, -1, -1).size());
		assertEquals(1, sendTemplateService.findTemplate(byType, 1, 1).size());

		sendTemplateService.deleteTemplate(param.getTemplateId());
		assertNull(sendTemplateService.findByCode("TEST_SHIPPED"));
		// Rendering by a deleted code yields an empty string rather than an exception.
		assertEquals("", sendTemplateService.resolveTemplateByCode(values, "TEST_SHIPPED"));
	}

	@Test
	public void badTemplatesAreRefused() throws Exception {
		SendTemplateParam twice = template("TEST_TWICE");
		// Type OTHER keeps this row out of lookups by type TEST.
		twice.setType("OTHER");
		sendTemplateService.addTemplate(twice);
		assertRefused(null, "参数异常！");
		assertRefused(template(""), "模版编码不能为空！");
		// Same code as the row added above, so the uniqueness check refuses it.
		assertRefused(template("TEST_TWICE"), "模版编码已存在！");
		try {
			// template() sets no id, so the update is refused for the missing key.
			sendTemplateService.updateTemplate(template("TEST_NO_ID"));
			fail();
		} catch (EmallException e) {
			assertEquals("主键不能为空！", e.getMessage());
		}
	}

	private SendTemplateParam template(String code) {
		SendTemplateParam param = new SendTemplateParam();
		param.setCode(code);
		param.setName("发货通知");
		param.setType("TEST");
		param.setTemplate("send-template-test.ftl");
		return param;
	}

	/**
	 * Fails the test unless addTemplate throws EmallException with exactly the given message.
	 */
	private void assertRefused(SendTemplateParam param, String message) {
		try {
			sendTemplateService.addTemplate(param);
			fail();
		} catch (EmallException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
