/*
 * Checks CfgContentCacheHandler lookups by type and code against the seeded
 * FRAME_TB_CONFIG_CONTENT rows. It also checks the refresh keys that the two key rules derive from
 * a config bean or a content id. Finally it shows that rerunning db/data.sql keeps edited rows and
 * restores deleted ones.
 */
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

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * Configuration content lookups and the cache refresh-key rules, on the seeded settings, and the
 * seed script that keeps settings changed in the database.
 */
public class CfgContentTest extends BaseContextTest {

	@Autowired
	private ICfgContentService cfgContentService;

	@Autowired
	private DataSource dataSource;

	@Test
	public void contentIsLookedUpByTypeAndCode() {
		CfgContentCacheHandler handler = CfgContentCacheHandler.getInstance();
		assertEquals("sendMailHandlerService", handler.getCfgContent("SEND_MAIL_SETTING", "SEND_HANDLER").getContentvalue());
		assertEquals("3", handler.getCfgContentValue("SEND_SMS_SETTING", "SMSMAX"));
		// An unknown code gives an empty string, while an unknown type gives a null bean from
		// getCfgContent.
		assertEquals("", handler.getCfgContentValue("SEND_SMS_SETTING", "NO_SUCH_CODE"));
		assertNull(handler.getCfgContent("NO_SUCH_TYPE", "SMSMAX"));

		Map<String, ConfigContentBean> hash = handler.getCfgContentHash("SEND_SMS_SETTING");
		// A type's hash is keyed by code; SEND_SMS_SETTING holds three entries, QUEUEMAX among
		// them.
		assertEquals(3, hash.size());
		assertEquals("50", hash.get("QUEUEMAX").getContentvalue());
		// load returns a map whose keys match this type's hash.
		assertEquals(hash.keySet(), ((Map<?, ?>) handler.load()).keySet());
		assertTrue(handler.getCfgContentHash("NO_SUCH_TYPE").isEmpty());

		List<ConfigContentBean> list = cfgContentService.getCfgContentByTypeCode("SEND_MAIL_SETTING");
		// The service returns every row of the type as a list: ten for mail.
		assertEquals(10, list.size());
	}

	@Test
	public void refreshKeysComeFromBeanOrContentId() {
		ConfigContentBean bean = CfgContentCacheHandler.getInstance().getCfgContent("SEND_MAIL_SETTING", "PORT");
		// A bean yields type~code; a Long is taken as a content id and looked up, so 110 gives
		// SEND_SMS_SETTING~SMSMAX.
		assertEquals(Arrays.asList("SEND_MAIL_SETTING~PORT"), new CfgContentRefreshKeyRule().getKeys(new Object[] { bean }));
		assertEquals(Arrays.asList("SEND_SMS_SETTING~SMSMAX"), new CfgContentRefreshKeyRule().getKeys(new Object[] { 110L }));
		// The hash rule keeps only the type, so all codes of a type share one key; id 112 also
		// maps to SEND_SMS_SETTING.
		assertEquals(Arrays.asList("SEND_MAIL_SETTING"), new CfgContentHashRefreshKeyRule().getKeys(new Object[] { bean }));
		assertEquals(Arrays.asList("SEND_SMS_SETTING"), new CfgContentHashRefreshKeyRule().getKeys(new Object[] { 112L }));
	}

	/** the seed script runs at every start: a setting changed in the database stays, a missing seed row comes back */
	@Test
	public void restartKeepsChangedSettings() {
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		// Row 202 is edited and row 203 removed, so one run of the seed script shows both
		// behaviours.
		jdbc.update("UPDATE FRAME_TB_CONFIG_CONTENT SET CONTENTVALUE = '2121' WHERE CONTENTID = 202");
		jdbc.update("DELETE FROM FRAME_TB_CONFIG_CONTENT WHERE CONTENTID = 203");
		try {
			new ResourceDatabasePopulator(new ClassPathResource("db/data.sql")).execute(dataSource);
			assertEquals("2121", jdbc.queryForObject("SELECT CONTENTVALUE FROM FRAME_TB_CONFIG_CONTENT WHERE CONTENTID = 202", String.class));
			// Deleted row 203 is inserted again with its seed value.
			assertEquals("emall", jdbc.queryForObject("SELECT CONTENTVALUE FROM FRAME_TB_CONFIG_CONTENT WHERE CONTENTID = 203", String.class));
		} finally {
			// Puts row 202 back to 21 even if an assertion fails; row 203 was already restored by
			// the script.
			jdbc.update("UPDATE FRAME_TB_CONFIG_CONTENT SET CONTENTVALUE = '21' WHERE CONTENTID = 202");
		}
	}
}
