/*
 * Request helpers for servlet code: requried sets each given name as a request attribute with the
 * string "true", and getParameterMap flattens the request's parameters into a new map from name to
 * one string, joining multi-valued parameters with commas. The String constants are plain names
 * for callers; nothing in this class reads them.
 */
package com.mellerex.emall.pub.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class RequestHelper {

	// js
	public static final String blockui = "blockui";
	public static final String dotimeout = "dotimeout";
	public static final String hotkeys = "hotkeys";
	public static final String querybar = "querybar";
	public static final String splitter = "splitter";
	public static final String tablednd = "tablednd";
	public static final String tinygrid = "tinygrid";
	public static final String modgrid = "modgrid";
	public static final String contextmenu = "contextmenu";
	public static final String tabs = "tabs";
	public static final String tinytree = "tinytree";

	// web component
	public static final String dynDateTime = "dynDateTime";
	public static final String datepicker = "datepicker";
	public static final String helpertip = "helpertip";
	public static final String datecompare = "datecompare";
	public static final String selectUtil = "selectUtil";
	public static final String dtree = "dtree";
	public static final String selectionWindow = "selectionWindow";
	public static final String view = "view";
	public static final String aggrView = "aggrView";
	public static final String custView = "custView";

	public static final String objHelper = "objHelper";
	public static final String autocomplete = "autocomplete";
	public static final String utilHelper = "utilHelper";

	/**
	 * An explicit null array is skipped and an empty one loops zero times; repeating a name only
	 * overwrites the same attribute.
	 */
	public static void requried(HttpServletRequest req, String... names) {
		if (names != null) {
			for (String s : names) {
				req.setAttribute(s, "true");
			}
		}
	}

	/**
	 * 用于得到页面参数,形成MAP对象
	 */
	public static Map getParameterMap(HttpServletRequest request) {

		// The result is a new HashMap, so callers can change it without touching the request's own
		// parameter map.
		Map parameterMap = request.getParameterMap();

		Map returnMap = new HashMap();

		Iterator entries = parameterMap.entrySet().iterator();

		Map.Entry entry;

		String name = "";

		String value = "";

		while (entries.hasNext()) {

			entry = (Map.Entry) entries.next();

			name = (String) entry.getKey();

			Object valueObj = entry.getValue();

			if (null == valueObj) {

				value = "";

			} else if (valueObj instanceof String[]) {

				String[] values = (String[]) valueObj;

				value = "";

				// Each value gets a trailing comma, e.g. {"a","b"} builds "a,b," which the trim
				// below turns into "a,b"; an empty array leaves "" and skips the trim.
				for (int i = 0; i < values.length; i++) {

					value += values[i] + ",";

				}

				if (value.length() > 0) {
					value = value.substring(0, value.length() - 1);
				}

			} else {

				value = valueObj.toString();

			}

			returnMap.put(name, value);

		}

		return returnMap;

	}
}
