package com.mellerex.emall.base.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.base.common.model.ConfigContentBean;
import com.mellerex.emall.base.common.service.ICfgContentService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * J8: configuration content lookups and the cache refresh-key rules, on the seeded settings.
 */
public class CfgContentTest extends BaseContextTest {

	@Autowired
	private ICfgContentService cfgContentService;

	@Test
	public void contentIsLookedUpByTypeAndCode() {
		CfgContentCacheHandler handler = CfgContentCacheHandler.getInstance();
		assertEquals("sendMailHandlerService", handler.getCfgContent("SEND_MAIL_SETTING", "SEND_HANDLER").getContentvalue());
		assertEquals("3", handler.getCfgContentValue("SEND_SMS_SETTING", "SMSMAX"));
		assertEquals("", handler.getCfgContentValue("SEND_SMS_SETTING", "NO_SUCH_CODE"));
		assertNull(handler.getCfgContent("NO_SUCH_TYPE", "SMSMAX"));

		Map<String, ConfigContentBean> hash = handler.getCfgContentHash("SEND_SMS_SETTING");
		assertEquals(3, hash.size());
		assertEquals("50", hash.get("QUEUEMAX").getContentvalue());
		assertEquals(hash.keySet(), ((Map<?, ?>) handler.load()).keySet());
		assertTrue(handler.getCfgContentHash("NO_SUCH_TYPE").isEmpty());

		List<ConfigContentBean> list = cfgContentService.getCfgContentByTypeCode("SEND_MAIL_SETTING");
		assertEquals(10, list.size());
	}

	@Test
	public void refreshKeysComeFromBeanOrContentId() {
		ConfigContentBean bean = CfgContentCacheHandler.getInstance().getCfgContent("SEND_MAIL_SETTING", "PORT");
		assertEquals(Arrays.asList("SEND_MAIL_SETTING~PORT"), new CfgContentRefreshKeyRule().getKeys(new Object[] { bean }));
		assertEquals(Arrays.asList("SEND_SMS_SETTING~SMSMAX"), new CfgContentRefreshKeyRule().getKeys(new Object[] { 110L }));
		assertEquals(Arrays.asList("SEND_MAIL_SETTING"), new CfgContentHashRefreshKeyRule().getKeys(new Object[] { bean }));
		assertEquals(Arrays.asList("SEND_SMS_SETTING"), new CfgContentHashRefreshKeyRule().getKeys(new Object[] { 112L }));
	}
}
