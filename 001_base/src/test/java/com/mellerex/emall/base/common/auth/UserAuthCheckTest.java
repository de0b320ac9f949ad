/*
 * Runs the user authorisation service against the organisation tree and staff that the @Sql script
 * loads before each test method. It checks which organisations a staff member's posts resolve to,
 * the ancestors and descendants of an organisation, privilege checks that throw EmallException
 * with fixed messages, and store and fulfilment-centre checks that depend on the configured store
 * type. Results are compared as sets of ids, and expect asserts the exact message when
 * checkOrganPriv refuses.
 */
package com.mellerex.emall.base.common.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.sysmgr.dao.model.sm.OrganBean;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.jdbc.Sql;

/**
 * Organisation checks on the tree 4001 > 4002 > 4003 (and 4004 apart). Staff u4mid works in
 * post 4102 of 4002, u4two in 4102 and 4103 (of 4003).
 */
@Sql("/db/common-services-test.sql")
public class UserAuthCheckTest extends BaseContextTest {

	private static final String NO_ORG = "根据工号岗位没找到机构信息！";

	private static final String NO_PRIV = "您的工号没权限做此操作！";

	@Autowired
	private IUserAuthCheckService userAuthCheckService;

	/**
	 * Sets the store type back to MS after every test, because storeAndFulfilmentCentreChecks
	 * switches it to MO and the row lives in the shared test database.
	 */
	@After
	public void restoreStoreType() {
		setStoreType("MS");
	}

	@Test
	public void organisationsOfStaffAboveAndUnder() {
		// u4mid holds a single post, so exactly one organisation is returned; u4two holds two
		// posts and gets both.
		assertEquals(ids(4002L), ids(userAuthCheckService.getOrgBeansOfStaffWorkPost("u4mid")));
		assertEquals(ids(4002L, 4003L), ids(userAuthCheckService.getOrgBeansOfStaffWorkPost("u4two")));
		// Passing post 4103 narrows u4two to the organisation of that post alone.
		assertEquals(ids(4003L), ids(userAuthCheckService.getOrgBeansOfStaffWorkPost("u4two", 4103L)));
		assertEquals(4002L, userAuthCheckService.getOrgBeanOfLoginStaff("u4mid", 4102L).getOrgId().longValue());
		assertNull(userAuthCheckService.getOrgBeanOfLoginStaff("u4none", 4102L));
		// The ancestors of 4003 are returned without 4003 itself; because the comparison uses
		// sets, their order is not checked.
		assertEquals(ids(4002L, 4001L), ids(userAuthCheckService.getOrgBeansAboveCurOrgId(4003L)));
		// The root has no ancestors, so the result is empty, not null.
		assertEquals(ids(), ids(userAuthCheckService.getOrgBeansAboveCurOrgId(4001L)));
		assertEquals(ids(4002L, 4003L), ids(userAuthCheckService.getOrgBeansUnderCurOrgId(4001L)));
		// 4004 lies outside the tree and has no children, so nothing is returned.
		assertEquals(ids(), ids(userAuthCheckService.getOrgBeansUnderCurOrgId(4004L)));
	}

	@Test
	public void organPrivRefusesOnlyAnOrganisationAboveTheStaffs() {
		assertTrue(userAuthCheckService.checkOrganPriv(4002L, "u4mid", 4102L));
		assertTrue(userAuthCheckService.checkOrganPriv(4003L, "u4mid", 4102L));
		// 4004 is outside the tree yet passes, because only an organisation above the staff's own
		// is refused.
		assertTrue(userAuthCheckService.checkOrganPriv(4004L, "u4mid", 4102L));
		expect(NO_PRIV, 4001L, "u4mid", 4102L);
		// The WithoutException variant turns the privilege refusal into false.
		assertFalse(userAuthCheckService.checkOrganPrivWithoutException(4001L, "u4mid", 4102L));
		assertTrue(userAuthCheckService.checkOrganPrivWithoutException(4003L, "u4mid", 4102L));
		// no organisation, or more than one, for the staff and post
		expect(NO_ORG, 4002L, "u4none", 4102L);
		// With a null post, u4two resolves to two organisations, and that counts as not found.
		expect(NO_ORG, 4002L, "u4two", null);
		try {
			// Even the WithoutException variant throws when the organisation cannot be resolved;
			// it only converts the privilege refusal.
			userAuthCheckService.checkOrganPrivWithoutException(4002L, "u4two", null);
			fail();
		} catch (EmallException e) {
			assertEquals(NO_ORG, e.getMessage());
		}

		// True only when the post's organisation, 4002 here, equals the given id exactly; the
		// child 4003 gives false.
		assertTrue(userAuthCheckService.checkIfOrgIdEqualsPostOrgId("u4mid", 4102L, 4002L));
		assertFalse(userAuthCheckService.checkIfOrgIdEqualsPostOrgId("u4mid", 4102L, 4003L));
		try {
			// Here a staff member with no organisation throws instead of returning false.
			userAuthCheckService.checkIfOrgIdEqualsPostOrgId("u4none", 4102L, 4002L);
			fail();
		} catch (EmallException e) {
			assertEquals(NO_ORG, e.getMessage());
		}
	}

	@Test
	public void storeAndFulfilmentCentreChecks() {
		// store 4202 (S) and 4203 (MS) of the staff's own or a lower organisation
		assertTrue(userAuthCheckService.checkIfCanProcessFunOfStore("u4mid", 4102L, 4202L));
		assertTrue(userAuthCheckService.checkIfCanProcessFunOfStore("u4mid", 4102L, 4203L));
		// an MO store of a lower organisation needs a staff of that organisation
		try {
			// 4201 is an MO store of a lower organisation, so it is refused with the
			// store-specific message.
			userAuthCheckService.checkIfCanProcessFunOfStore("u4mid", 4102L, 4201L);
			fail();
		} catch (EmallException e) {
			assertEquals("您无权操作，请使用相应商店所属机构对应工号处理！", e.getMessage());
		}
		try {
			// 4204 is refused with the general privilege message, not the store message.
			userAuthCheckService.checkIfCanProcessFunOfStore("u4mid", 4102L, 4204L);
			fail();
		} catch (EmallException e) {
			assertEquals(NO_PRIV, e.getMessage());
		}

		// fulfilment centre 4301 of 4003: only an MO system asks for a staff of that organisation
		assertTrue(userAuthCheckService.checkIfCanProcessFunOfFfmcenter("u4mid", 4102L, 4301L));
		// After the switch to MO, the same call that passed above is refused.
		setStoreType("MO");
		try {
			userAuthCheckService.checkIfCanProcessFunOfFfmcenter("u4mid", 4102L, 4301L);
			fail();
		} catch (EmallException e) {
			assertEquals("您无权操作，请使用相应供货中心所属机构对应的工号处理！", e.getMessage());
		}
		// u4two acting through post 4103 belongs to 4003, the centre's own organisation, so it
		// passes even under MO.
		assertTrue(userAuthCheckService.checkIfCanProcessFunOfFfmcenter("u4two", 4103L, 4301L));
	}

	/**
	 * Passes only if checkOrganPriv throws EmallException with exactly this message; fail() throws
	 * an AssertionError, which the catch does not trap, so a normal return fails the test.
	 */
	private void expect(String message, Long orgId, String staffId, Long postId) {
		try {
			userAuthCheckService.checkOrganPriv(orgId, staffId, postId);
			fail();
		} catch (EmallException e) {
			assertEquals(message, e.getMessage());
		}
	}

	private void setStoreType(String storeType) {
		// Builds a new JdbcTemplate from the context's DataSource on each call and writes the row
		// directly, bypassing the service.
		new JdbcTemplate(context.getBean(DataSource.class)).update(
				"UPDATE FRAME_TB_CONFIG_CONTENT SET CONTENTVALUE = ? WHERE CONTENTID = 200", storeType);
	}

	private static Set<Long> ids(Long... ids) {
		return new HashSet<Long>(Arrays.asList(ids));
	}

	/**
	 * Reduces organisation beans to their ids so results compare as sets, ignoring order and
	 * duplicates.
	 */
	private static Set<Long> ids(List<OrganBean> organs) {
		Set<Long> ids = new HashSet<Long>();
		for (OrganBean organ : organs) {
			ids.add(organ.getOrgId());
		}
		return ids;
	}
}
