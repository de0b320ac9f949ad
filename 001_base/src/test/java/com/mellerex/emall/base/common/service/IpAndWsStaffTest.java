/*
 * Checks three lookups against rows that common-services-test.sql loads before each test: the IP
 * white list, the mapping from an IP address to a latn code by address range, and the staff
 * password check for a web-service name. Unknown or malformed input yields false or an empty
 * string. The one exception is an empty IP given to the white list, which throws.
 */
package com.mellerex.emall.base.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.base.common.model.WsStaffSettingParam;
import com.mellerex.emall.pub.exception.EmallException;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;

/**
 * IP white list, IP to latn and WS staff password check.
 */
@Sql("/db/common-services-test.sql")
public class IpAndWsStaffTest extends BaseContextTest {

	@Autowired
	private IIpWhiteService ipWhiteService;

	@Autowired
	private IIpLatnRelaService ipLatnRelaService;

	@Autowired
	private IWsStaffSettingService wsStaffSettingService;

	@Test
	public void listedIpPassesOthersDoNotAndEmptyIpThrows() {
		assertTrue(ipWhiteService.checkIp("127.0.0.1"));
		assertFalse(ipWhiteService.checkIp("10.9.9.9"));
		try {
			ipWhiteService.checkIp("");
			fail();
		} catch (EmallException e) {
			assertEquals("IP不能为空", e.getMessage());
		}
	}

	@Test
	public void latnIsFoundByTheRangeHoldingTheAddress() {
		assertEquals("401", ipLatnRelaService.findLatnByIp("10.1.2.3"));
		assertEquals("401", ipLatnRelaService.findLatnByIp("10.1.0.0"));
		assertEquals("401", ipLatnRelaService.findLatnByIp("10.1.255.255"));
		assertEquals("", ipLatnRelaService.findLatnByIp("10.2.0.0"));
		// a forwarded list: the last address counts
		assertEquals("401", ipLatnRelaService.findLatnByIp("192.168.0.1, 10.1.2.3"));
		assertEquals("", ipLatnRelaService.findLatnByIp("10.1.2.3, 192.168.0.1"));
		// Text that is not an address and a null both give an empty string instead of an
		// exception.
		assertEquals("", ipLatnRelaService.findLatnByIp("not an ip"));
		assertEquals("", ipLatnRelaService.findLatnByIp(null));
	}

	/**
	 * A pass needs the service name, staff id and password to match together; each false case
	 * changes just one of them.
	 */
	@Test
	public void staffPasswordIsCheckedForItsService() {
		assertTrue(wsStaffSettingService.checkStaffPriv(ws("orderQuery4", "u4ws", "pw4")));
		assertFalse(wsStaffSettingService.checkStaffPriv(ws("orderQuery4", "u4ws", "pw5")));
		assertFalse(wsStaffSettingService.checkStaffPriv(ws("otherService", "u4ws", "pw4")));
		assertFalse(wsStaffSettingService.checkStaffPriv(ws("orderQuery4", "u4mid", "pw4")));
	}

	private WsStaffSettingParam ws(String serviceName, String staffId, String password) {
		WsStaffSettingParam param = new WsStaffSettingParam();
		param.setServiceName(serviceName);
		param.setStaffId(staffId);
		param.setStaffPassword(password);
		return param;
	}
}
