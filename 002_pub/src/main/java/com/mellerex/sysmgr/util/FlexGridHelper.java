package com.mellerex.sysmgr.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Builds the XML a flexigrid table loads: &lt;rows&gt;&lt;page/&gt;&lt;total/&gt;&lt;row id=''&gt;&lt;cell/&gt;...
 * One cell per column (a property of the row bean or a key of a row map, HTML-escaped, dates in the
 * given pattern); the row id is the first column's value, or the RowRela id property, with the
 * parent row's id in the attribute parentId. A select column (CHECKBOX or RADIO) puts an input
 * named "rowSelect" with the row id as value in the first cell.
 */
public class FlexGridHelper {

	/** 行首为多选框 */
	public static final String CHECKBOX = "checkbox";

	/** 行首为单选框 */
	public static final String RADIO = "radio";

	/** 选择框的name */
	private static final String SELECT_NAME = "rowSelect";

	/**
	 * @param select true时行首为多选框
	 */
	public static <T> String toPageXML(List<T> list, String columns, int page, int total, String datePattern,
			boolean select) {
		// true maps to CHECKBOX; false gives no select column.
		return toPageXML(list, columns, page, total, datePattern, select ? CHECKBOX : null, null);
	}

	/**
	 * @param selectType CHECKBOX或RADIO，null时无选择框
	 */
	public static <T> String toPageXML(List<T> list, String columns, int page, int total, String datePattern,
			String selectType) {
		return toPageXML(list, columns, page, total, datePattern, selectType, null);
	}

	public static <T> String toPageXML(List<T> list, String columns, int page, int total, String datePattern,
			boolean select, RowRela rowRela) {
		return toPageXML(list, columns, page, total, datePattern, select ? CHECKBOX : null, rowRela);
	}

	public static <T> String toPageXML(List<T> list, String columns, int page, int total, String datePattern,
			String selectType, RowRela rowRela) {
		// StringUtils.split drops empty tokens, so "a,,b" gives two columns and null gives none.
		String[] props = StringUtils.split(StringUtils.defaultString(columns), ',');
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xml.append("<rows><page>").append(page).append("</page><total>").append(total).append("</total>");
		if (list != null) {
			for (T row : list) {
				String id;
				if (rowRela != null) {
					id = text(row, rowRela.getIdProperty(), datePattern);
				} else {
					// With no columns the row id is the empty string.
					id = props.length == 0 ? "" : text(row, props[0], datePattern);
				}
				// The id sits in single quotes; escapeXml turns ' into &apos;, so the id cannot
				// end the attribute.
				xml.append("<row id='").append(StringEscapeUtils.escapeXml(id)).append("'");
				if (rowRela != null) {
					xml.append(" parentId='")
							.append(StringEscapeUtils.escapeXml(text(row, rowRela.getParentIdProperty(), datePattern)))
							.append("'");
				}
				xml.append(">");
				if (selectType != null) {
					// escapeHtml leaves ' as is, so it is replaced by &#39; to keep the quoted
					// value attribute intact.
					cell(xml, "<input type='" + selectType + "' name='" + SELECT_NAME + "' value='"
							+ StringEscapeUtils.escapeHtml(id).replace("'", "&#39;") + "'/>");
				}
				for (String prop : props) {
					// The cell is CDATA, so the HTML escaping keeps markup out; e.g. "]]>" in a
					// value becomes "]]&gt;" and cannot close the section.
					cell(xml, StringEscapeUtils.escapeHtml(text(row, prop, datePattern)));
				}
				xml.append("</row>");
			}
		}
		// A null or empty list still gives <rows> with page and total only.
		return xml.append("</rows>").toString();
	}

	private static void cell(StringBuilder xml, String html) {
		xml.append("<cell><![CDATA[").append(html).append("]]></cell>");
	}

	/**
	 * 行对象属性的显示文本：null为空串，日期按格式
	 */
	private static String text(Object row, String property, String datePattern) {
		Object value;
		try {
			// Names are trimmed here, so "a, b" works, unlike in ExportExcelUtil; a Map row is
			// read by key.
			value = PropertyUtils.getProperty(row, property.trim());
		} catch (Exception e) {
			// A missing property fails the whole table instead of leaving a blank cell.
			throw new IllegalArgumentException("表格行没有属性" + property + ": " + row, e);
		}
		if (value == null) {
			return "";
		}
		if (value instanceof Date) {
			// A new formatter per value; a null datePattern throws here.
			return new SimpleDateFormat(datePattern).format((Date) value);
		}
		return value.toString();
	}
}
