/*
 * Base action that Struts actions extend to read paging and sorting from the request, write grid
 * XML, JSON or separator-joined text to the response, read the logged-in operator from the
 * session, and URL-decode the string fields of parameter beans. All grid getters share one
 * FlexGridParam that is built from the request on first use, so every getter in a request sees the
 * same values. The XML writers differ only in three ways: the date pattern, the selection column
 * (none, checkbox or radio), and whether the page and total come from the request and the record
 * count or are fixed to page 1 and the list size. Before a bean reaches the DAO layer,
 * prepareQuery and prepareSave both run decodeStringFieldsByUtf8 on it.
 */
package com.mellerex.emall.pub.base;

import com.mellerex.common.util.ValidateCodeHelper;
import com.mellerex.emall.pub.util.Joiner;
import com.mellerex.sysmgr.dao.model.pc.CityBean;
import com.mellerex.sysmgr.dao.model.pc.CityParam;
import com.mellerex.sysmgr.dao.model.sm.SysstaffBean;
import com.mellerex.sysmgr.util.FlexGridHelper;
import com.mellerex.sysmgr.util.FlexGridParam;
import com.mellerex.sysmgr.util.Result;
import com.mellerex.sysmgr.util.RowRela;
import com.opensymphony.xwork2.ActionContext;
import com.poson.daopub.database.IPublicDAO;
import com.poson.daopub.database.model.DBTableDataBean;
import com.poson.daopub.database.model.DBTableParamBean;
import com.poson.daopub.database.util.BeanHelper;
import com.poson.ibsspub.util.SpringUtils;
import com.poson.ibsspub.util.StringHelper;
import com.poson.ibsspub.web.base.BaseAction;
import com.poson.ibsspub.web.page.PageHelp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 * @comment 基类：为简化代码
 */
public class EmallBaseAction extends BaseAction {

	/** Logger */
	protected Logger logger = Logger.getLogger(this.getClass());

	// grid使用的参数
	private FlexGridParam gridParam;

	/** 第一页 */
	private static final int FIRST_PAGE = 1;

	/** 日期格式YYYY-MM-DD */
	private static final String DATE_PATTERN = "yyyy-MM-dd";
	/** 日期格式YYYY-MM-DD HH:mm */
	private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
	/** 日期格式YYYY-MM-DD HH:mm:ss */
	private static final String DATE_TIME_SECOND = "yyyy-MM-dd HH:mm:ss";

	/** 用户信息：登录地市信息 */
	private static final String LOGIN_POST_CITY_ID = "loginPostCityID";
	/** 用户信息：用户信息对象 */
	private static final String LOGIN_STAFF = "staff";
	/** 用户信息：登录用户工号 */
	private static final String LOGIN_STAFF_ID = "staffId";
	/** 用户信息：岗位ID */
	private static final String LOGIN_POST = "postId";

	/** 查看 */
	public static final String VIEW = "view";
	/** 修改 */
	public static final String UPDATE = "update";
	/** 删除 */
	public static final String DELETE = "delete";
	/** 新增 */
	public static final String INSERT = "insert";
	/** 查询 */
	public static final String SELECT = "select";

	/**
	 * Default operator ID. getOperatorParam overwrites it from the session and restores "system"
	 * when the result is empty. getStaffId reads the session, not this field.
	 */
	public String staffId = "system";

	/**
	 * Default post ID. getOperatorParam puts 99 back when the session gives null or a value below
	 * 1.
	 */
	public Long postId = 99L;

	/**
	 * 配置参数
	 * 
	 * @param msg
	 */
	protected void setMessage(String msg) {
		// Stores the text under the key "msg" in the current ActionContext, where the result page
		// can read it during this request.
		ActionContext.getContext().put(MESSAGE, msg);
	}

	/**
	 * @return the page
	 */
	public int getPage() {
		// Each grid getter first calls lazyInitGridParam, so the first call parses the paging
		// parameters and later calls reuse the same object.
		lazyInitGridParam();
		return gridParam.getPage();
	}

	public int getSkip() {
		lazyInitGridParam();
		return gridParam.getSkip();
	}

	/**
	 * @return
	 */
	public int getMax() {
		lazyInitGridParam();
		return gridParam.getMax();
	}

	/**
	 * 排序子句
	 * 
	 * @return
	 */
	public String getOrderSql() {
		lazyInitGridParam();
		return gridParam.getOrderSql();
	}

	/**
	 * 排序字段
	 * 
	 * @return
	 */
	public String getSortName() {
		lazyInitGridParam();
		return gridParam.getSortName();
	}

	/**
	 * 排序方式
	 * 
	 * @return
	 */
	public String getSortOrder() {
		lazyInitGridParam();
		return gridParam.getSortOrder();
	}

	/**
	 * 每页记录数
	 * 
	 * @return
	 */
	public int getResultsPerPage() {
		lazyInitGridParam();
		return gridParam.getResultsPerPage();
	}

	/**
	 * grid列配置
	 * 
	 * @return
	 */
	private String getColumns() {
		lazyInitGridParam();
		return gridParam.getColumns();
	}

	/**
	 * 初始化
	 */
	private void lazyInitGridParam() {
		// Built once per action instance from the current request. The field is never cleared, so
		// later calls keep the first values.
		if (!existsGridParam())
			gridParam = new FlexGridParam(request);
	}

	/**
	 * 是否分页参数是否已创建
	 * 
	 * @return
	 */
	public boolean existsGridParam() {
		if (gridParam != null)
			return true;
		return false;
	}

	public <T> void writeJson(List<T> list) {
		// The array is serialized and passed as a string to the inherited writePlainText.
		JSONArray json = JSONArray.fromObject(list);
		writePlainText(json.toString());
	}

	public void writeJson(Object object) {
		// A List argument binds to the generic overload above, because Java picks the more
		// specific overload at compile time. This one gets a List only when its static type is
		// Object.
		JSONObject json = JSONObject.fromObject(object);
		writePlainText(json.toString());
	}

	public <T> void writeXmlUsingPager(List<T> list, String dateTime) {
		// A blank pattern falls back to the one-argument overload, which uses "yyyy-MM-dd HH:mm".
		// Otherwise dateTime is passed through as the date format.
		if (StringHelper.isBlank(dateTime)) {
			writeXmlUsingPager(list);
			return;
		}
		// The page number comes from the request, and the total comes from getRecordCount rather
		// than the list size. Call setRecordCount with the full query count before writing.
		String xml = FlexGridHelper.toPageXML(list, getColumns(), getPage(),
				getRecordCount(), dateTime, false);
		writeXml(xml);
	}

	/**
	 * 分页数据
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlUsingPager(List<T> list) {
		// Uses minute precision and false as the selection argument, which gives no checkbox or
		// radio column.
		String xml = FlexGridHelper.toPageXML(list, getColumns(), getPage(),
				getRecordCount(), DATE_TIME_PATTERN, false);
		writeXml(xml);
	}

	/**
	 * 分页数据,日期到日
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithDateUsingPager(List<T> list) {
		// Passes "yyyy-MM-dd", which is non-blank, so the blank fallback in the two-argument
		// overload is not taken.
		writeXmlUsingPager(list, DATE_PATTERN);
	}

	/**
	 * 分页数据,日期到秒
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithSecondUsingPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), getPage(),
				getRecordCount(), DATE_TIME_SECOND, false);
		writeXml(xml);
	}

	/**
	 * 分页带有多选框数据
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithCheckboxUsingPager(List<T> list) {
		// FlexGridHelper.CHECKBOX in place of false adds a multi-select column. The paged total
		// still comes from getRecordCount.
		String xml = FlexGridHelper.toPageXML(list, getColumns(), getPage(),
				getRecordCount(), DATE_TIME_PATTERN, FlexGridHelper.CHECKBOX);
		writeXml(xml);
	}

	/**
	 * 分页带有多选框数据,时间为日
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithCheckboxDateUsingPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), getPage(),
				getRecordCount(), DATE_PATTERN, FlexGridHelper.CHECKBOX);
		writeXml(xml);
	}

	/**
	 * 分页带有多选框数据,时间为秒
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithCheckboxSecondUsingPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), getPage(),
				getRecordCount(), DATE_TIME_SECOND, FlexGridHelper.CHECKBOX);
		writeXml(xml);
	}

	/**
	 * 分页带有单选框数据
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithRadioUsingPager(List<T> list) {
		// FlexGridHelper.RADIO selects the single-choice column variant.
		String xml = FlexGridHelper.toPageXML(list, getColumns(), getPage(),
				getRecordCount(), DATE_TIME_PATTERN, FlexGridHelper.RADIO);
		writeXml(xml);
	}

	/**
	 * 分页带有单选框数据,时间为日
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithRadioDateUsingPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), getPage(),
				getRecordCount(), DATE_PATTERN, FlexGridHelper.RADIO);
		writeXml(xml);
	}

	/**
	 * 分页带有单选框数据,时间为秒
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithRadioSecondUsingPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), getPage(),
				getRecordCount(), DATE_TIME_SECOND, FlexGridHelper.RADIO);
		writeXml(xml);
	}

	/**
	 * 不分页数据
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlNoPager(List<T> list) {
		// Non-paged variants fix the page to FIRST_PAGE and use the list's own size as the total.
		// For example, 25 rows are reported as page 1 with 25 records, whatever paging values the
		// request carried. getColumns still reads the column setting from the request.
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_TIME_PATTERN, false);
		writeXml(xml);
	}

	private <T> int getCollectionSize(List<T> list) {
		// A null list counts as 0 records.
		return list == null ? 0 : list.size();
	}

	/**
	 * 不分页数据,时间为日
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithDateNoPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_PATTERN, false);
		writeXml(xml);
	}

	/**
	 * 不分页数据,时间为秒
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithSecondNoPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_TIME_SECOND, false);
		writeXml(xml);
	}

	/**
	 * 不分页带有多选框数据
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithCheckboxNoPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_TIME_PATTERN,
				FlexGridHelper.CHECKBOX);
		writeXml(xml);
	}

	/**
	 * 不分页带有多选框数据，时间为日
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithCheckboxDateNoPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_PATTERN, FlexGridHelper.CHECKBOX);
		writeXml(xml);
	}

	/**
	 * 不分页带有多选框数据，时间为秒
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithCheckboxSecondNoPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_TIME_SECOND,
				FlexGridHelper.CHECKBOX);
		writeXml(xml);
	}

	/**
	 * 不分页带有单选框数据
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithRadioNoPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_TIME_PATTERN, FlexGridHelper.RADIO);
		writeXml(xml);
	}

	/**
	 * 不分页带有单选框数据，时间为日
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithRadioDateNoPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_PATTERN, FlexGridHelper.RADIO);
		writeXml(xml);
	}

	/**
	 * 不分页带有单选框数据，时间为秒
	 * 
	 * @param <T>
	 * @param list
	 */
	public <T> void writeXmlWithRadioSecondNoPager(List<T> list) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_TIME_SECOND, FlexGridHelper.RADIO);
		writeXml(xml);
	}

	/**
	 * 分页 数据 支持 行关系
	 * 
	 * @param <T>
	 * @param list
	 * @param rowRela
	 */
	public <T> void writeXmlNoPager(List<T> list, RowRela rowRela) {
		// The RowRela is passed as an extra argument to FlexGridHelper. Everything else matches
		// writeXmlNoPager(List).
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_TIME_PATTERN, false, rowRela);
		writeXml(xml);
	}

	/**
	 * 分页 数据 支持 行关系
	 * 
	 * @param <T>
	 * @param list
	 * @param rowRela
	 */
	public <T> void writeXmlWithDateNoPager(List<T> list, RowRela rowRela) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_PATTERN, false, rowRela);
		writeXml(xml);
	}

	/**
	 * 分页 数据 支持 行关系
	 * 
	 * @param <T>
	 * @param list
	 * @param rowRela
	 */
	public <T> void writeXmlWithSecondNoPager(List<T> list, RowRela rowRela) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_TIME_SECOND, false, rowRela);
		writeXml(xml);
	}

	/**
	 * 分页带有多选框 数据 支持 行关系
	 * 
	 * @param <T>
	 * @param list
	 * @param rowRela
	 */
	public <T> void writeXmlWithCheckboxNoPager(List<T> list, RowRela rowRela) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_TIME_PATTERN,
				FlexGridHelper.CHECKBOX, rowRela);
		writeXml(xml);
	}

	/**
	 * 分页带有多选框 数据 支持 行关系
	 * 
	 * @param <T>
	 * @param list
	 * @param rowRela
	 */
	public <T> void writeXmlWithCheckboxDateNoPager(List<T> list, RowRela rowRela) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_PATTERN, FlexGridHelper.CHECKBOX,
				rowRela);
		writeXml(xml);
	}

	/**
	 * 分页带有多选框 数据 支持 行关系
	 * 
	 * @param <T>
	 * @param list
	 * @param rowRela
	 */
	public <T> void writeXmlWithCheckboxSecondNoPager(List<T> list,
			RowRela rowRela) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_TIME_SECOND,
				FlexGridHelper.CHECKBOX, rowRela);
		writeXml(xml);
	}

	/**
	 * 不分页带有单选框 数据 支持 行关系
	 * 
	 * @param <T>
	 * @param list
	 * @param rowRela
	 */
	public <T> void writeXmlWithRadioNoPager(List<T> list, RowRela rowRela) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_TIME_PATTERN,
				FlexGridHelper.RADIO, rowRela);
		writeXml(xml);
	}

	/**
	 * 不分页带有单选框 数据 支持 行关系
	 * 
	 * @param <T>
	 * @param list
	 * @param rowRela
	 */
	public <T> void writeXmlWithRadioDateNoPager(List<T> list, RowRela rowRela) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_PATTERN, FlexGridHelper.RADIO,
				rowRela);
		writeXml(xml);
	}

	/**
	 * 不分页带有单选框 数据 支持 行关系
	 * 
	 * @param <T>
	 * @param list
	 * @param rowRela
	 */
	public <T> void writeXmlWithRadioSecondNoPager(List<T> list,
			RowRela rowRela) {
		String xml = FlexGridHelper.toPageXML(list, getColumns(), FIRST_PAGE,
				getCollectionSize(list), DATE_TIME_SECOND,
				FlexGridHelper.RADIO, rowRela);
		writeXml(xml);
	}

	/**
	 * 以默认分隔符写入结果标识和文本
	 * 
	 * @param successful
	 * @param strings
	 */
	public void writePlainText(boolean successful, String... strings) {
		// Joins with POSON_SEPARATOR, so the text starts with the flag and has "@@poson@@" between
		// parts.
		writePlainText(POSON_SEPARATOR, successful, strings);
	}

	/**
	 * 写入信息
	 * 
	 * @param successful
	 * @param strings
	 */
	private void writePlainText(String separator, boolean successful,
			String... strings) {
		// The result flag comes first, then the strings, all joined by the separator.
		writePlainText(Joiner.with(separator).join(successful, strings));
	}

	/**
	 * 弹出提示信息，设置返回值后关闭窗口
	 * 
	 * @param mess
	 * @param returnValue
	 */
	public void alertAndReturn(String mess, String returnValue) {
		try {
			// escapeJavaScript escapes quotes and line breaks, so the message and return value
			// stay inside their single-quoted script literals.
			response.setContentType("text/html; charset=GBK");
			Writer writer = response.getWriter();
			writer.write("<script type='text/javascript'>");
			writer.write("window.alert('" + StringEscapeUtils.escapeJavaScript(mess) + "');");
			// window.returnValue is the value a page opened as a modal dialog hands back to its
			// opener. The window then closes.
			writer.write("window.returnValue='" + StringEscapeUtils.escapeJavaScript(returnValue) + "';");
			writer.write("window.close();");
			writer.write("</script>");
			writer.flush();
			// Closing the writer ends the response body, so nothing should be written after this
			// call.
			writer.close();
		} catch (IOException e) {
			// Write failures are only printed, and the caller is not told.
			e.printStackTrace();
		}
	}

	/**
	 * 获取登录工号
	 * 
	 * @return
	 */
	public String getStaffId() {
		// Returns null when the session has no entry under "staffId".
		return (String) session.get(LOGIN_STAFF_ID);
	}

	/**
	 * 岗位ID
	 * 
	 * @return
	 */
	public Long getPostId() {
		return (Long) session.get(LOGIN_POST);
	}

	/**
	 * 登录地市ID
	 * 
	 * @return
	 */
	public String getCityId() {
		return (String) session.get(LOGIN_POST_CITY_ID);
	}

	/**
	 * 获取地市区号
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String getAreaCode() {

		// Loads the cities for province ID "44", ordered by CITY_INDEX, and looks for the one
		// whose ID equals the session's city ID.
		String cityId = (String) session.get(LOGIN_POST_CITY_ID);

		// The DAO is looked up by the bean name "publicTableDAO" in the Spring context on every
		// call.
		IPublicDAO publicDAO = (IPublicDAO) SpringUtils.getBean(request
				.getSession(), "publicTableDAO");

		CityParam cityParam = new CityParam();
		cityParam.setProvId("44");
		cityParam.setExtraOrderColumns("CITY_INDEX");
		List<CityBean> citys = publicDAO.selectBySqlMapId(
				"TB_PC_CITY_select", cityParam);

		String ret = "";
		for (CityBean city : citys) {
			// A null session city ID never matches, so the loop falls through and null is returned
			// below.
			if (city.getCityId().equals(cityId)) {
				// The area code "93" is returned as "0000"; any other area code is returned
				// unchanged.
				if (city.getAreaCode().equals("93")) {
					ret = "0000";
				} else {
					ret = city.getAreaCode();
				}
				return ret;
			}
		}

		// With no matching city, the city ID itself is returned, not an area code.
		return cityId;
	}

	/**
	 * 获取当前操作员信息
	 * 
	 * @return
	 */
	public SysstaffBean getStaff() {
		return (SysstaffBean) session.get(LOGIN_STAFF);
	}

	/**
	 * 获取结果，直接关闭窗口返回到父窗口中
	 * 
	 * @param result
	 */
	protected void justReturn(boolean result) {
		try {
			response.setContentType("text/html; charset=GBK");
			Writer writer = response.getWriter();
			writer.write("<script type='text/javascript'>");
			writer.write("window.returnValue='" + result + "';");
			writer.write("window.close();");
			writer.write("</script>");
			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public int getRecordCount() {
		return super.getRecordCount();
	}

	public void setRecordCount(int recordCount) {
		super.setRecordCount(recordCount);
		// Also pushes the count into PageHelp, so both paging helpers report the same total.
		PageHelp.setTotalElements(recordCount);
	}

	/**
	 * 准备队表的查询参数,需要Action继承此类
	 * 
	 * @param param
	 * @param request
	 * @return
	 */
	protected final FlexGridParam prepareQuery(DBTableParamBean param,
			HttpServletRequest request) {
		// A new FlexGridParam, separate from the lazily built field. It is returned so the caller
		// can use its paging values.
		FlexGridParam gridParam = new FlexGridParam(request);
		if (param != null) {
			// 解密操作,这个方法将param包含的string字段进行utf8格式的解码
			decodeStringFieldsByUtf8(param);
			// 对包含范围的字段进行查询初始化
			BeanHelper.addParamRangeQuery(param);
			// 排序子句
			param.setExtraOrderColumns(gridParam.getOrderSql());
		}
		return gridParam;
	}

	/**
	 * 将对象中包含的string字段进行utf8格式的解码
	 * 
	 * @param object
	 */
	protected final void decodeStringFieldsByUtf8(Object object) {
		// A null argument is left alone.
		if (object == null) {
			return;
		}

		Class<? extends Object> cls = object.getClass();
		// Each non-null element is replaced by the decoded form of its toString, so the array's
		// element type must accept String.
		if (cls.isArray()) {
			Object[] objs = (Object[]) object;
			Object element;
			for (int i = 0; i < objs.length; i++) {
				element = objs[i];
				if (element != null) {
					objs[i] = decodeStringByUtf8(element.toString());
				}
			}
			return;
		}

		// Each element is decoded in place by a recursive call. The list slots themselves are
		// never reassigned.
		if (object instanceof List) {
			List<?> objs = (List<?>) object;
			for (int i = 0; i < objs.size(); i++) {
				decodeStringFieldsByUtf8(objs.get(i));
			}
			return;
		}

		if (object instanceof Map) {
			Map<?, ?> objs = (Map<?, ?>) object;
			for (Iterator<?> iterator = objs.entrySet().iterator(); iterator
					.hasNext();) {
				Map.Entry entry = (Map.Entry) iterator.next();
				// Only non-empty String values are decoded and written back through setValue. Keys
				// and other values are left untouched.
				if (entry.getValue() instanceof String) {
					String str = (String) entry.getValue();
					if (!StringUtils.isEmpty(str)) {
						entry.setValue(decodeStringByUtf8(str));
					}
				}
			}
			return;
		}

		// 遍历所有字段，查找string字段进行解码
		try {
			// Walks up the class hierarchy, stopping before Object, and decodes every String-typed
			// field declared at each level.
			while (!cls.isAssignableFrom(Object.class)) {
				Field[] fields = cls.getDeclaredFields();
				for (Field field : fields) {
					// 非public字段需要设置一下
					if (!Modifier.isPublic(field.getModifiers())) {
						// Without setAccessible, reading or writing a non-public field throws
						// IllegalAccessException.
						field.setAccessible(true);
					}
					if (field.getType() == String.class) {
						Object str = field.get(object);
						if (str != null) {
							field.set(object, decodeStringByUtf8(str.toString()));
						}
					}
				}

				cls = cls.getSuperclass();
			}

		} catch (Exception e) {
			// Any reflection error stops the walk. Fields already decoded keep their decoded
			// value.
			e.printStackTrace();
		}
	}

	/**
	 * String utf8的解码操作
	 * 
	 * @param str
	 * @return
	 */
	protected final String decodeStringByUtf8(String str) {
		// Null and empty strings are returned unchanged.
		if (StringHelper.isEmpty(str)) {
			return str;
		}

		try {
			// For example, "a%20b+c" becomes "a b c". Malformed input such as a trailing "%"
			// throws; because str is reassigned only on success, the original is returned.
			str = URLDecoder.decode(str, "utf-8");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * 准备保存队表，需要action继承此类
	 * 
	 * @param param
	 * @return 如果保存对象为空，返回false信息，否则返回null
	 */
	public Result prepareSave(DBTableDataBean param) {
		// A null return tells the caller to continue with the save. A non-null Result carries the
		// failure message for an empty bean.
		if (param != null) {
			// 解密操作,这个方法将param包含的string字段进行utf8格式的解码
			decodeStringFieldsByUtf8(param);
			return null;
		}

		Result result = new Result();
		result.setMessage("对不起，操作对象为空");
		result.setSuccessful(false);
		return result;
	}

	/**
	 * 从session获取操作员工号和岗位，缺失时使用默认值
	 * 
	 * @param session
	 */
	public void getOperatorParam(Map session) {
		if (session != null) {
			// These session values may be null; the checks below then put the defaults back.
			this.staffId = (String) session.get(LOGIN_STAFF_ID);
			this.postId = (Long) session.get(LOGIN_POST);

		}

		if (StringUtils.isEmpty(staffId)) {
			staffId = "system";
		}

		// Example: a session post ID of 0 becomes 99, and a post ID of 5 is kept.
		if (null == postId || postId < 1L) {
			postId = 99L;
		}
	}

	// ---------------------------ajax请求写值的底层操作-------------//
	/** 写入提示信息的ActionContext字段名 */
	protected static final String MESSAGE = "msg";
	/** 简单文本分隔符 */
	public static final String POSON_SEPARATOR = "@@poson@@";

	/**
	 * 组合固定格式的文本支撑业务页面处理
	 * 
	 * @param successful
	 * @param strings
	 * @return
	 */
	public String combinePlainText(boolean successful, String... strings) {
		// Example: true with "a" and "b" gives "true@@poson@@a@@poson@@b". A null element appears
		// as "null", and with no strings the result is just "true".
		StringBuffer sf = new StringBuffer();
		sf.append(successful);
		for (String each : strings) {
			sf.append(POSON_SEPARATOR).append(each);
		}

		return sf.toString();
	}

	/**
	 * 检测验证码是否有效
	 * 
	 * @return
	 */
	public boolean checkValidateCode() {
		// The request parameter "validateCode" is compared with the session value "validate_code".
		// The matching rules live in ValidateCodeHelper.
		String validateCode = request.getParameter("validateCode");
		String sessionValidateCode = (String) session.get("validate_code");
		return new ValidateCodeHelper().checkValidateCode(validateCode,
				sessionValidateCode);
	}

	protected void downloadFile(String filename, File file)
			throws UnsupportedEncodingException, IOException,
			FileNotFoundException {

		String showFileName = filename;
		// Keeps only the part after the last "/", so "reports/out/a.xls" is shown as "a.xls". Only
		// "/" counts as a separator.
		int posi = filename.lastIndexOf("/");
		if (posi > -1) {
			showFileName = filename.substring(posi + 1);
		}
		// reset clears earlier headers and buffered output before the attachment header is set.
		response.reset();
		// The name is URL-encoded as UTF-8, so non-ASCII characters become %XX sequences and
		// spaces become "+".
		response.setHeader("Content-disposition", new StringBuilder().append(
				"attachment;filename=").append(
				URLEncoder.encode(showFileName, "utf-8")).toString());

		ServletOutputStream outputStream = response
				.getOutputStream();
		InputStream is = new FileInputStream(file);
		try {
			// Copies in 1 MB chunks until read returns -1 at end of file.
			byte[] data = new byte[1024 * 1024];
			int length;
			while ((length = is.read(data)) > 0) {
				outputStream.write(data, 0, length);
			}
		} finally {
			// The input file is closed in finally even when a write fails. The output stream is
			// closed after the copy.
			is.close();
		}

		outputStream.close();
	}
}
