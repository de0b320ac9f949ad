/*
 * Renders each custom JSP tag into a mock page context and compares the HTML written to the
 * response, with data from the SQL script. A case sets tag attributes, logs in by putting staff
 * and post into the session where needed, and renders. page() runs again before each further
 * render: render reads the whole response content, and the new request also drops the earlier
 * login. For the tags passed to render, doStartTag returns SKIP_BODY and their output is already
 * written after it.
 */
package com.mellerex.emall.base.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.pub.tags.AuditStaffTag;
import com.mellerex.emall.pub.tags.DataPrivTag;
import com.mellerex.emall.pub.tags.DictTypeTag;
import com.mellerex.emall.pub.tags.LowerStaffTag;
import com.mellerex.emall.pub.tags.TextAreaTag;
import com.mellerex.emall.pub.tags.UpperStaffTag;
import com.mellerex.sysmgr.dao.model.sm.SysstaffBean;

import java.io.File;

import javax.servlet.jsp.tagext.Tag;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.test.context.jdbc.Sql;

/**
 * Each JSP tag rendered in a page context of the web application (the tags find
 * publicTableDAO through the servlet context). Organisations 6001 > 6002 > 6003, staff u6top,
 * u6mid and u6mid2, u6low (city 47) in them.
 */
@Sql("/db/web-layer-test.sql")
public class TagsTest extends BaseContextTest {

	private MockHttpServletRequest request;

	private MockHttpServletResponse response;

	private MockPageContext page;

	@Before
	public void page() {
		request = new MockHttpServletRequest(context.getServletContext());
		// The context path is put in front of the image and selector URLs.
		request.setContextPath("/emall");
		response = new MockHttpServletResponse();
		// Page, request and response are replaced together, so every render starts with an empty
		// response.
		page = new MockPageContext(context.getServletContext(), request, response);
	}

	@Test
	public void lowerStaffSelect() throws Exception {
		// Post 6102 lists u6low and u6mid2 under u6mid. selectedValue2 marks u6low, and names are
		// escaped in both title and text.
		login(6102L, "u6mid");
		LowerStaffTag tag = new LowerStaffTag();
		tag.setSelectId("s1");
		tag.setStaffId("u6mid");
		tag.setSelectedValue2("u6low");
		assertEquals("<select id='s1'><option selected='selected' title='Low' value='u6low'>Low</option>"
				+ "<option title='Mid&lt;2&gt;' value='u6mid2'>Mid&lt;2&gt;</option></select>", render(tag));

		page();
		login(6102L, "u6mid");
		// includeSelf adds u6mid, and city 46 drops u6low. STAFF_NAME DESC puts "Mid<2>" before
		// "Mid".
		tag.setIncludeSelf("true");
		tag.setCityId("46");
		tag.setExtraOrderColumns("STAFF_NAME DESC");
		assertEquals("<select id='s1'><option title='Mid&lt;2&gt;' value='u6mid2'>Mid&lt;2&gt;</option>"
				+ "<option title='Mid' value='u6mid'>Mid</option></select>", render(tag));

		page();
		login(6102L, "u6mid");
		// "Y" adds handlers that put the first selection back whenever it changes.
		tag.setReadonly("Y");
		String html = render(tag);
		assertTrue("a readonly select puts its choice back: " + html, html.contains("onfocus='this.initIndex=this.selectedIndex;'")
				&& html.contains("onchange='this.selectedIndex=this.initIndex;'"));
	}

	@Test
	public void upperStaffSelectAndStaffWithoutPost() throws Exception {
		// The list starts with an empty option, then staff above u6low in the order Mid, Mid<2>,
		// Top, with Top selected.
		login(6103L, "u6low");
		UpperStaffTag tag = new UpperStaffTag();
		tag.setSelectName("upper");
		tag.setStaffId("u6low");
		tag.setSelectedValue("u6top");
		assertEquals("<select name='upper'><option title='' value=''></option>"
				+ "<option title='Mid' value='u6mid'>Mid</option>"
				+ "<option title='Mid&lt;2&gt;' value='u6mid2'>Mid&lt;2&gt;</option>"
				+ "<option selected='selected' title='Top' value='u6top'>Top</option></select>", render(tag));

		page();
		// With no post in the session only the logged-in staff is listed, even though staffId now
		// names u6top.
		login(null, "u6low");
		tag.setStaffId("u6top");
		assertEquals("no organisation: only the logged-in staff",
				"<select name='upper'><option title='' value=''></option>"
						+ "<option title='Low' value='u6low'>Low</option></select>", render(tag));
	}

	@Test
	public void auditStaffWidgetAndScript() throws Exception {
		AuditStaffTag tag = new AuditStaffTag();
		tag.setStaffId("u6mid");
		tag.setCityId("46");
		tag.setStaffIdInputId("sid");
		tag.setStaffIdInputName("staffId");
		tag.setSelectedStaffId2("u6low");
		tag.setStaffNameInputId("sname");
		tag.setShowStaffName("Low");
		tag.setEventType("EV6");
		// Output comes from doEndTag; the second case below calls only that method.
		tag.setPageContext(page);
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());
		assertEquals("page after the tag is rendered", Tag.EVAL_PAGE, tag.doEndTag());
		String html = response.getContentAsString();
		// A hidden input holds the id and a read-only text input the name. An image whose id joins
		// both input ids follows, with a click script.
		assertTrue(html, html.startsWith("<input type='hidden' value='u6low' id='sid' name='staffId'></input>"
				+ "<input type='text' value='Low' id='sname' class='line_text' readonly='readonly'></input>&nbsp;&nbsp;"
				+ "<img src='/emall/skin/blue/images/select.jpg' id='_select_sid_sname' style='cursor:pointer;'></img>"
				+ "<script type='text/javascript'>(function () {$('#_select_sid_sname').click(function() {"));
		// Slashes in the URL are escaped inside the script string. The URL carries staffId,
		// cityId, justSalesSupportOrgs (true unless set) and eventType.
		assertTrue(html, html.contains("var url = '\\/emall\\/mgr\\/pub\\/staffselector\\/organTeamStaffSelector.jsp"
				+ "?belong=org&queryType=upper&staffId=u6mid&cityId=46&justSalesSupportOrgs=true&eventType=EV6';"));
		assertTrue(html.contains("$('#sid').val(staff['staff_id']);$('#sname').val(staff['staff_name']);"));
		// Checks that the image the tag points to exists in the web application.
		assertTrue(new File("src/main/webapp/skin/blue/images/select.jpg").isFile());

		page();
		tag.setCityId("47"); // EV6 is configured in city 46 only
		tag.setJustSalesSupportOrgs(false);
		tag.setPageContext(page);
		tag.doEndTag();
		assertTrue(response.getContentAsString().contains("&justSalesSupportOrgs=false';"));
	}

	@Test
	public void dataPrivDisablesControlsThePostMayNotEdit() throws Exception {
		DataPrivTag tag = new DataPrivTag();
		tag.setModId(6L);
		tag.setCompCode("FORM6");
		tag.setPostId(6102L);
		// Post 6102 gets a script disabling two controls of FORM6 in module 6; post 6103 gets
		// nothing, and so does module 0.
		assertEquals("<script type='text/javascript'>$(function() {$('#btnSave').attr('disabled', 'disabled');"
				+ "$('#txtName').attr('disabled', 'disabled');});</script>", render(tag));
		page();
		tag.setPostId(6103L);
		assertEquals("", render(tag));
		page();
		tag.setPostId(6101L);
		tag.setModId(0L);
		assertEquals("", render(tag));
	}

	@Test
	public void dictionaryGroupAndTextArea() throws Exception {
		DictTypeTag dict = new DictTypeTag();
		dict.setDictTypeId("T6");
		dict.setCityId("46");
		dict.setInputType("radio");
		dict.setName("kind");
		dict.setDefaultValue("b");
		dict.setTextId("t");
		dict.setSize("1");
		String html = render(dict);
		// The input for defaultValue b is checked. Span ids are textId, "_" and the value, and
		// size 1 puts a line break after each entry.
		assertTrue(html, html.contains("<input type='radio' value='a' name='kind'  /><span  id='t_a'  >A</span>&nbsp;<br/>"));
		assertTrue(html, html.contains("<input type='radio' value='b' name='kind' checked /><span  id='t_b'  >B</span>&nbsp;<br/>"));
		// Splitting on "<input" yields one more piece than there are inputs.
		assertEquals("valid entries of city 46 only", 2, html.split("<input").length - 1);

		page();
		// A size that is not a number makes the tag write nothing.
		dict.setSize("two");
		assertEquals("a bad size is logged, nothing written", "", render(dict));

		TextAreaTag area = new TextAreaTag();
		area.setId("ta");
		area.setName("note");
		area.setCssClass("wide");
		area.setReadonly(false);
		area.setContent("line");
		page();
		html = render(area);
		// The class is auto_edit_textarea followed by cssClass, and a script follows the textarea.
		assertTrue(html, html.startsWith("<textarea id='ta' name='note' class='auto_edit_textarea wide'"));
		assertTrue(html, html.contains(">line</textarea> <script type='text/javascript'>$(function () {if($('#ta')"));
	}

	/**
	 * The staff name is Low for u6low and Mid otherwise; a null post is stored as null.
	 */
	private void login(Long postId, String staffId) {
		SysstaffBean staff = new SysstaffBean();
		staff.setStaffId(staffId);
		staff.setStaffName("u6low".equals(staffId) ? "Low" : "Mid");
		request.getSession().setAttribute("postId", postId);
		request.getSession().setAttribute("staff", staff);
	}

	/**
	 * Everything written so far is returned, so page() has to reset the response between renders.
	 */
	private String render(Tag tag) throws Exception {
		tag.setPageContext(page);
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());
		return response.getContentAsString();
	}
}
