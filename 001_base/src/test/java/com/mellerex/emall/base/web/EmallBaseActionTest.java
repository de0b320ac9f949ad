/*
 * Drives the helpers of the action base through a small subclass, under a Struts action context
 * whose request, response and session are mock objects. It covers grid XML with and without a
 * pager, plain text, JSON and popup script replies, operator data read from the session, query
 * preparation and a file download. The @Before method builds the request with the column list the
 * grid writers read, the context and a response, and wires them into the action. out() returns
 * what the last write produced and swaps in a new response, so each write is checked alone.
 */
package com.mellerex.emall.base.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobLogParam;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobLogTransBean;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobLogService;
import com.mellerex.emall.pub.base.EmallBaseAction;
import com.mellerex.emall.pub.log.OperLogBean;
import com.mellerex.emall.pub.log.OperLogParam;
import com.mellerex.sysmgr.dao.model.sm.SysstaffBean;
import com.mellerex.sysmgr.util.FlexGridParam;
import com.mellerex.sysmgr.util.Result;
import com.mellerex.sysmgr.util.RowRela;
import com.opensymphony.xwork2.ActionContext;
import com.poson.daopub.database.model.DBTableParamBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.struts2.ServletActionContext;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.jdbc.Sql;

/**
 * The action base through a small action, with Struts' action context and mock servlet objects
 * as Struts hands them to an action (ServletRequestAware, ServletResponseAware, SessionAware).
 */
@Sql("/db/web-layer-test.sql")
public class EmallBaseActionTest extends BaseContextTest {

	/**
	 * Wraps the base's helpers in methods the test can call; it keeps its own rows for list().
	 */
	static class GridAction extends EmallBaseAction {
		List<OperLogBean> rows;

		/**
		 * The total is set to 25 before writing, so the pager reports 25 although only two rows
		 * are passed; NONE tells Struts no result view follows.
		 */
		public String list() {
			setRecordCount(25);
			writeXmlUsingPager(rows);
			return NONE;
		}

		/**
		 * The path has a directory and a space in it; the test expects only the encoded file name
		 * in the header.
		 */
		void download(File file) throws Exception {
			downloadFile("reports/报表 1.txt", file);
		}

		/**
		 * Writes a close-window script carrying the result as returnValue.
		 */
		void close(boolean result) {
			justReturn(result);
		}

		void message(String msg) {
			setMessage(msg);
		}

		/**
		 * prepareQuery gets the request that setServletRequest stored in the action.
		 */
		FlexGridParam query(DBTableParamBean param) {
			return prepareQuery(param, request);
		}
	}

	/**
	 * JUnit builds a new test instance for each test method, so each test starts with a new action
	 * and session map.
	 */
	private GridAction action = new GridAction();

	private MockHttpServletRequest request;

	private MockHttpServletResponse response;

	/**
	 * Handed to the action as its Struts session, so tests put login values straight into it.
	 */
	private Map<String, Object> session = new HashMap<String, Object>();

	@Before
	public void strutsContext() {
		// The request is built on the servlet context held by the base test.
		request = new MockHttpServletRequest(context.getServletContext());
		// The grid writers turn these bean properties into cells, in this order; an unknown name
		// makes them throw.
		request.setParameter("columns", "logId,tabName,modiDate");
		// A fresh ActionContext for each test; setMessage stores its text there, and
		// ServletActionContext keeps the request in it.
		ActionContext.setContext(new ActionContext(new HashMap<String, Object>()));
		ServletActionContext.setRequest(request);
		action.setServletRequest(request);
		action.setSession(session);
		// Row 7 has markup characters in its name and no parent, to check escaping; row 8 has
		// defNum1 9, which serves as the parent in the row relation case.
		action.rows = Arrays.asList(log(7L, "A<&>", null), log(8L, "B", 9L));
		freshResponse();
	}

	@Test
	public void pagedGridXml() throws Exception {
		// The requested page is echoed in the page element, while total comes from setRecordCount
		// and not from the two rows.
		request.setParameter("page", "2");
		action.list();
		// Cell values sit in CDATA yet are still entity-escaped, and this writer formats dates to
		// the minute.
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rows><page>2</page><total>25</total>"
				+ "<row id='7'><cell><![CDATA[7]]></cell><cell><![CDATA[A&lt;&amp;&gt;]]></cell>"
				+ "<cell><![CDATA[2024-03-05 06:07]]></cell></row>"
				+ "<row id='8'><cell><![CDATA[8]]></cell><cell><![CDATA[B]]></cell>"
				+ "<cell><![CDATA[2024-03-05 06:07]]></cell></row></rows>", response.getContentAsString());
		assertTrue(response.getContentType().startsWith("text/xml"));
		// The pager also stores the total in the request attribute totalElements.
		assertEquals(25, request.getAttribute("totalElements"));
	}

	@Test
	public void gridVariantsDatesSelectBoxesAndRowRelations() throws Exception {
		// Without a pager, page is 1 and total is the row count, 2; this variant formats dates to
		// the day.
		action.writeXmlWithDateNoPager(action.rows);
		String xml = out();
		assertTrue(xml.contains("<page>1</page><total>2</total>"));
		assertTrue(xml.contains("[2024-03-05]"));
		// The checkbox variant puts a checkbox holding the row id in the first cell and formats
		// dates to the second.
		action.writeXmlWithCheckboxSecondUsingPager(action.rows);
		xml = out();
		assertTrue(xml.contains("<row id='7'><cell><![CDATA[<input type='checkbox' name='rowSelect' value='7'/>]]>"));
		assertTrue(xml.contains("[2024-03-05 06:07:08]"));
		// RowRela takes the row id from tabName and the parentId from defNum1. A null parent gives
		// an empty parentId, and the id is escaped inside the attribute.
		action.writeXmlWithRadioNoPager(action.rows, new RowRela("tabName", "defNum1"));
		xml = out();
		assertTrue(xml.contains("<row id='B' parentId='9'><cell><![CDATA[<input type='radio' name='rowSelect' value='B'/>"));
		assertTrue(xml.contains("<row id='A&lt;&amp;&gt;' parentId=''>"));
		// The overload with an extra string argument still formats dates to the minute.
		action.writeXmlUsingPager(action.rows, " ");
		assertTrue(out().contains("[2024-03-05 06:07]"));
		// A null list writes an empty rows element with total 0.
		action.writeXmlNoPager(null);
		assertTrue(out().endsWith("<rows><page>1</page><total>0</total></rows>"));
		// A column list that names a field missing from the bean is set up for a new action.
		request.setParameter("columns", "logId,noSuchField");
		action = new GridAction();
		action.setServletRequest(request);
		try {
			// The writer throws IllegalArgumentException naming the unknown column; the assertion
			// after it fails the test if nothing is thrown.
			action.writeXmlNoPager(Arrays.asList(log(1L, "x", null)));
			assertTrue("an unknown column", false);
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("noSuchField"));
		}
	}

	@Test
	public void textJsonAndPopupReplies() throws Exception {
		// The boolean comes first and the values are joined with "@@poson@@"; combinePlainText
		// returns the joined text without writing it.
		action.writePlainText(true, "a", "b");
		assertEquals("true@@poson@@a@@poson@@b", out());
		assertEquals("false", action.combinePlainText(false));
		// A map is written as a JSON object and a list as a JSON array.
		action.writeJson(Collections.singletonMap("k", "v"));
		assertEquals("{\"k\":\"v\"}", out());
		action.writeJson(Arrays.asList("x"));
		assertEquals("[\"x\"]", out());
		// Single quotes are escaped with a backslash inside the script strings. Spaces are
		// stripped from the content type so that only type and charset are compared.
		action.alertAndReturn("it's done", "v'1");
		assertEquals("text/html;charset=GBK", response.getContentType().replace(" ", ""));
		assertEquals("<script type='text/javascript'>window.alert('it\\'s done');window.returnValue='v\\'1';"
				+ "window.close();</script>", out());
		// With no message, only returnValue is set (as the text 'false') before the window is
		// closed.
		action.close(false);
		assertEquals("<script type='text/javascript'>window.returnValue='false';window.close();</script>", out());
	}

	@Test
	public void operatorInfoAndAreaCodes() {
		SysstaffBean staff = new SysstaffBean();
		session.put("staffId", "u6mid");
		session.put("postId", 6102L);
		session.put("staff", staff);
		session.put("loginPostCityID", "46");
		assertEquals("u6mid", action.getStaffId());
		assertEquals(Long.valueOf(6102), action.getPostId());
		assertEquals(staff, action.getStaff());
		// City 46 maps to "0746" and city 93 to "0000", while city 47 is returned unchanged.
		assertEquals("0746", action.getAreaCode());
		session.put("loginPostCityID", "93");
		assertEquals("0000", action.getAreaCode());
		session.put("loginPostCityID", "47"); // province 45: not looked at
		assertEquals("47", action.getAreaCode());

		// Copies staffId and postId from the given map into the action's fields. With staffId
		// missing and postId 0 they become "system" and 99.
		action.getOperatorParam(session);
		assertEquals("u6mid", action.staffId);
		assertEquals(Long.valueOf(6102), action.postId);
		session.put("postId", 0L);
		session.remove("staffId");
		action.getOperatorParam(session);
		assertEquals("system", action.staffId);
		assertEquals(Long.valueOf(99), action.postId);
	}

	@Test
	public void prepareQueryDecodesAndSetsRangesAndOrder() {
		request.setParameter("page", "3");
		request.setParameter("rp", "10");
		request.setParameter("sortname", "JOB_NAME");
		request.setParameter("sortorder", "desc");
		ScheduleJobLogParam param = new ScheduleJobLogParam();
		param.setJobName("a%20b%E4%B8%AD");
		param.setJobNameLikeRange("right");
		param.setHost("h");
		param.setHostLikeRange("none");
		param.setStartDateRange1("2024-01-01");
		param.setStartDateRange2("2024-01-31");
		FlexGridParam grid = action.query(param);
		// skip = (page − 1) × rp = (3 − 1) × 10 = 20.
		assertEquals(20, grid.getSkip());
		// The job name is URL-decoded and "right" appends %; the host with "none" is left
		// unchanged.
		assertEquals("a b中%", param.getJobName());
		assertEquals("h", param.getHost());
		// The start of the range gets 00:00:00 and the end 23:59:59, so both bounds cover whole
		// days.
		assertEquals("2024-01-01 00:00:00", param.getStartDateRange1());
		assertEquals("2024-01-31 23:59:59", param.getStartDateRange2());
		// sortname and sortorder become extraOrderColumns, with the order upper-cased.
		assertEquals("JOB_NAME DESC", param.getExtraOrderColumns());

		OperLogParam logParam = new OperLogParam();
		logParam.setTabName("TB");
		logParam.setTabNameLikeRange("all");
		logParam.setObjId("1");
		logParam.setObjIdLikeRange("left");
		// "all" wraps the value in % on both sides and "left" puts % in front.
		action.query(logParam);
		assertEquals("%TB%", logParam.getTabName());
		assertEquals("%1", logParam.getObjId());
		logParam.setStaffIds("u1");
		logParam.setChannelIds("c1");
		// clear() sets staffIds and channelIds back to null.
		logParam.clear();
		assertNull(logParam.getStaffIds());
		assertNull(logParam.getChannelIds());
	}

	@Test
	public void gridQueryFindsTheMatchingJobLogRows() throws Exception {
		// Ascending START_DATE is what puts log 6201 before 6202 below.
		request.setParameter("sortname", "START_DATE");
		request.setParameter("sortorder", "asc");
		ScheduleJobLogParam param = new ScheduleJobLogParam();
		param.setJobName("Nightly");
		param.setJobNameLikeRange("all");
		// Both range ends fall on the same day; query widens them to the full day and turns
		// "Nightly" with "all" into a match anywhere in the name.
		param.setStartDateRange1("2026-03-02");
		param.setStartDateRange2("2026-03-02");
		action.query(param);
		IScheduleJobLogService service = (IScheduleJobLogService) context.getBean("scheduleJobLogService");
		// The service gets the param as query prepared it, with skip 0 and at most 10 rows.
		List<ScheduleJobLogTransBean> rows = service.findByCondition(param, 0, 10);
		assertEquals(2, rows.size());
		assertEquals(Long.valueOf(6201), rows.get(0).getLogId());
		assertEquals("成功", rows.get(0).getResultName());
		assertEquals(Long.valueOf(6202), rows.get(1).getLogId());
		assertEquals("失败", rows.get(1).getResultName());
	}

	@Test
	public void prepareSaveValidateCodeMessageAndDownload() throws Exception {
		OperLogBean bean = log(1L, "%E4%B8%AD+x", null);
		// prepareSave URL-decodes string fields, '+' becoming a space, and returns null when the
		// bean is usable. A null bean gives a failed Result with a message.
		assertNull(action.prepareSave(bean));
		assertEquals("中 x", bean.getTabName());
		Result result = action.prepareSave(null);
		assertFalse(result.isSuccessful());
		assertEquals("对不起，操作对象为空", result.getMessage());

		// No code in the session gives false, as does a missing input. A match ignoring case gives
		// true, and any other input gives false.
		assertFalse(action.checkValidateCode());
		session.put("validate_code", "AbC1");
		assertFalse(action.checkValidateCode());
		request.setParameter("validateCode", "abc1");
		assertTrue(action.checkValidateCode());
		request.setParameter("validateCode", "abc2");
		assertFalse(action.checkValidateCode());

		action.message("saved");
		assertEquals("saved", ActionContext.getContext().get("msg"));

		File file = File.createTempFile("emall-download", ".txt");
		file.deleteOnExit();
		FileOutputStream fos = new FileOutputStream(file);
		fos.write(new byte[] { 1, 2, 3 });
		fos.close();
		// downloadFile resets the response, so the header set before is gone. The file bytes
		// become the body, and the file name is URL-encoded with a space as '+'.
		response.setHeader("X-Old", "1");
		action.download(file);
		assertFalse(response.containsHeader("X-Old"));
		assertEquals("attachment;filename=%E6%8A%A5%E8%A1%A8+1.txt", response.getHeader("Content-disposition"));
		assertArrayEquals(new byte[] { 1, 2, 3 }, response.getContentAsByteArray());
	}

	/**
	 * GregorianCalendar counts months from zero. The fixed time lets the formatted date cells be
	 * compared exactly.
	 */
	private static OperLogBean log(Long id, String tabName, Long defNum1) {
		OperLogBean bean = new OperLogBean();
		bean.setLogId(id);
		bean.setTabName(tabName);
		bean.setDefNum1(defNum1);
		bean.setModiDate(new GregorianCalendar(2024, 2, 5, 6, 7, 8).getTime());
		return bean;
	}

	/** what the last write gave; the next one goes to a new response */
	private String out() throws Exception {
		String text = response.getContentAsString();
		freshResponse();
		return text;
	}

	/**
	 * A new response for each write keeps the content of earlier writes out of the next check.
	 */
	private void freshResponse() {
		response = new MockHttpServletResponse();
		action.setServletResponse(response);
	}
}
