package com.mellerex.sysmgr.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.math.NumberUtils;

/**
 * Paging and sorting sent by a flexigrid table: page (from 1), rp (rows per page), sortname and
 * sortorder; columns names the row properties the table shows (comma separated).
 */
public class FlexGridParam {

	/** 默认每页条数 */
	private static final int DEFAULT_RP = 15;

	private int page = 1;

	private int resultsPerPage = DEFAULT_RP;

	private String sortName;

	private String sortOrder;

	private String columns;

	public FlexGridParam(HttpServletRequest request) {
		// Non-numeric values fall back to the defaults, e.g. "abc" gives page 1.
		int page = NumberUtils.toInt(request.getParameter("page"), 1);
		int rp = NumberUtils.toInt(request.getParameter("rp"), DEFAULT_RP);
		// Zero or negative values also keep the defaults, e.g. rp=0 stays 15.
		if (page > 0) {
			this.page = page;
		}
		if (rp > 0) {
			this.resultsPerPage = rp;
		}
		this.sortName = request.getParameter("sortname");
		this.sortOrder = request.getParameter("sortorder");
		this.columns = request.getParameter("columns");
	}

	/**
	 * 当前页(从1开始)
	 */
	public int getPage() {
		return page;
	}

	/**
	 * 每页记录数
	 */
	public int getResultsPerPage() {
		return resultsPerPage;
	}

	/**
	 * 排序字段
	 */
	public String getSortName() {
		return sortName;
	}

	/**
	 * 排序方式(asc/desc)
	 */
	public String getSortOrder() {
		return sortOrder;
	}

	/**
	 * 表格显示的列(属性名，逗号分隔)
	 */
	public String getColumns() {
		return columns;
	}

	/**
	 * 跳过的记录数
	 */
	public int getSkip() {
		// Page 1 skips 0 rows; page 3 with 15 rows per page skips 30.
		return (page - 1) * resultsPerPage;
	}

	/**
	 * 取的记录数
	 */
	public int getMax() {
		return resultsPerPage;
	}

	/**
	 * ORDER BY 文本 (列名 asc|desc)；未排序或列名不是字段名时为null
	 */
	public String getOrderSql() {
		// Only identifiers, optionally dotted, pass: "t.name" is used, "name desc" or "name;x"
		// gives null.
		if (sortName == null || !sortName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			return null;
		}
		// Anything other than desc, including null, sorts ascending.
		return sortName + ("desc".equalsIgnoreCase(sortOrder) ? " DESC" : " ASC");
	}
}
