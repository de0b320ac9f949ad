/*
 * Writes operation log rows through the static util for add, update, delete and select, then reads
 * them back with plain JDBC. Each check covers the log type, table, staff, city, IP and note text.
 * The @Before method puts a logged-in staff into the session of a mock request and publishes that
 * request through Struts' ServletActionContext; staff, city and IP in the rows come from there. A
 * test calls it again when it needs a fresh login. Rows are told apart by the objId each call
 * passes.
 */
package com.mellerex.emall.base.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.pub.util.OperLogUtil;
import com.mellerex.emall.pub.util.model.OperLogTempBean;
import com.mellerex.sysmgr.dao.model.pc.DictBean;
import com.mellerex.sysmgr.dao.model.sm.SysstaffBean;
import com.opensymphony.xwork2.ActionContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.struts2.ServletActionContext;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.jdbc.Sql;

/**
 * OperLogUtil writes TB_PM_OPER_LOG rows for the staff of the session (the start hook has
 * initialised LogManagerHelper), with the column names of the logged table's result map.
 */
@Sql("/db/web-layer-test.sql")
public class OperLogTest extends BaseContextTest {

	@Autowired
	private DataSource dataSource;

	private JdbcTemplate jdbc;

	private MockHttpServletRequest request;

	@Before
	public void loggedInRequest() {
		jdbc = new JdbcTemplate(dataSource);
		request = new MockHttpServletRequest(context.getServletContext());
		// Becomes LOG_IP unless an X-Forwarded-For header is present.
		request.setRemoteAddr("127.0.0.2");
		SysstaffBean staff = new SysstaffBean();
		staff.setStaffId("u6mid");
		staff.setStaffName("Mid");
		// Ends up as CITY_ID of each row.
		staff.setCityId("46");
		request.getSession().setAttribute("staff", staff);
		ActionContext.setContext(new ActionContext(new HashMap<String, Object>()));
		ServletActionContext.setRequest(request);
	}

	@Test
	public void addUpdateDeleteAndSelectAreLogged() {
		DictBean dict = dict("A");
		// An add needs no key map, so none is passed.
		OperLogUtil.writeLogForAdd(temp("opAdd", null), dict);
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM TB_PM_OPER_LOG WHERE OBJ_ID = 'opAdd'");
		assertEquals("INSERT", row.get("LOG_TYPE"));
		assertEquals("TB_PC_DICT", row.get("TAB_NAME"));
		assertEquals("u6mid", row.get("MODI_STAFF"));
		assertEquals("46", row.get("CITY_ID"));
		assertEquals("127.0.0.2", row.get("LOG_IP"));
		// The test only requires an id of at least 1000.
		assertTrue(((Number) row.get("LOG_ID")).longValue() >= 1000);
		String note = (String) row.get("LOG_NOTE");
		// The note opens with a header span naming the type and table, then has one NAME:value
		// line per column, using column names such as DICT_NAME.
		assertTrue(note, note.startsWith("<span class='logHeaderClass'>INSERT 数据表TB_PC_DICT</span>\n"));
		assertTrue(note, note.contains("DICT_NAME:A\n") && note.contains("DICT_TYPEID:T6\n"));

		// The key map locates stored row a. Only changed fields appear, as old and new spans, and
		// the key columns follow after "||".
		OperLogUtil.writeLogForUpdate(temp("opUpd", key("a")), dict("A2"));
		note = jdbc.queryForObject("SELECT LOG_NOTE FROM TB_PM_OPER_LOG WHERE OBJ_ID = 'opUpd'", String.class);
		assertTrue(note, note.contains("<span class='oldLogClass'>原 DICT_NAME:A</span>\n"
				+ "<span class='newLogClass'>新 DICT_NAME:A2</span>"));
		assertFalse("unchanged fields are left out", note.contains("DICT_STATUS"));
		assertTrue(note, note.contains("||DICT_ID:a"));
		// Markup in a value is escaped in the note.
		OperLogUtil.writeLogForUpdate(temp("opEsc", key("a")), dict("<b>A</b>"));
		note = jdbc.queryForObject("SELECT LOG_NOTE FROM TB_PM_OPER_LOG WHERE OBJ_ID = 'opEsc'", String.class);
		assertTrue("values are escaped: " + note, note.contains("<span class='newLogClass'>新 DICT_NAME:&lt;b&gt;A&lt;/b&gt;</span>"));

		Map<String, Object> type = new HashMap<String, Object>();
		type.put("dictTypeid", "T6");
		type.put("cityId", "46");
		// A key of only type and city matches every T6 row of city 46, and each gets its own
		// DELETE row; the script holds three.
		OperLogUtil.writeLogForDelete(temp("opDel", type));
		List<String> notes = jdbc.queryForList(
				"SELECT LOG_NOTE FROM TB_PM_OPER_LOG WHERE OBJ_ID = 'opDel' AND LOG_TYPE = 'DELETE'", String.class);
		assertEquals("one row per deleted row", 3, notes.size());

		OperLogUtil.writeLogForSelect(temp("opSel", null), dict("A"));
		assertEquals("SELECT", jdbc.queryForObject("SELECT LOG_TYPE FROM TB_PM_OPER_LOG WHERE OBJ_ID = 'opSel'",
				String.class));
	}

	@Test
	public void nothingIsLoggedWithoutStaffOrOriginalRowAndProxiedIpIsKept() {
		// An update whose key finds no stored row writes nothing; the add after removing the staff
		// writes nothing either.
		OperLogUtil.writeLogForUpdate(temp("opNone", key("zz")), dict("A"));
		request.getSession().removeAttribute("staff");
		OperLogUtil.writeLogForAdd(temp("opAnon", null), dict("A"));
		assertEquals(0, count("OBJ_ID IN ('opNone', 'opAnon')"));

		// Builds a new request with the staff, replacing the one whose staff was removed.
		loggedInRequest();
		// The first address in X-Forwarded-For is logged instead of the remote address.
		request.addHeader("X-Forwarded-For", "127.0.0.9, 127.0.0.1");
		OperLogUtil.writeLogForAdd(temp("opFwd", null), dict("A"));
		assertEquals(1, count("OBJ_ID = 'opFwd' AND LOG_IP = '127.0.0.9'"));
	}

	/**
	 * Appends the given condition to a count over the log table.
	 */
	private int count(String where) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM TB_PM_OPER_LOG WHERE " + where, Integer.class);
	}

	/**
	 * The objId lets each test find its rows; the key map selects the stored row that an update or
	 * delete refers to.
	 */
	private static OperLogTempBean temp(String objId, Map<String, Object> keyMap) {
		OperLogTempBean temp = new OperLogTempBean();
		temp.setTabName("TB_PC_DICT");
		temp.setBusiType("DICT");
		temp.setObjId(objId);
		temp.setSrcKeyMap(keyMap);
		return temp;
	}

	/**
	 * The three parts that together name one dictionary row.
	 */
	private static Map<String, Object> key(String dictId) {
		Map<String, Object> key = new HashMap<String, Object>();
		key.put("dictTypeid", "T6");
		key.put("dictId", dictId);
		key.put("cityId", "46");
		return key;
	}

	/**
	 * Only the name varies between calls, so an update with a new name changes DICT_NAME alone.
	 */
	private static DictBean dict(String name) {
		DictBean dict = new DictBean();
		dict.setDictTypeid("T6");
		dict.setDictId("a");
		dict.setDictName(name);
		dict.setDictStatus("S0A");
		dict.setCityId("46");
		return dict;
	}
}
