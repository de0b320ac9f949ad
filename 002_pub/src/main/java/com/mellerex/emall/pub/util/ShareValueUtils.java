/*
 * Keeps a per-thread map of shared values: putValue creates the map on the first store, the
 * getters read from it, and clean drops it. Values stay bound to the thread until clean runs, so a
 * reused thread otherwise still sees the earlier work's values. Helpers wrap the system id and
 * run-mode keys from SHARE_VALUE_KEYS.
 */
package com.mellerex.emall.pub.util;

import com.mellerex.emall.pub.exception.EmallException;
import com.poson.ibsspub.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 线程内部数据共享工具,数据存在于当前线程的ThreadLocal变量中
 */
public class ShareValueUtils {

	private static ThreadLocal<Map<String, Object>> threadLocal = new ThreadLocal<Map<String, Object>>();

	public static void putValue(String key, Object value) {
		// Blank keys and null values are ignored, so passing null never clears an earlier value.
		if (StringHelper.isBlank(key) || value == null) {
			return;
		}

		Map<String, Object> map = threadLocal.get();

		if (map == null) {
			map = new HashMap<String, Object>();
			threadLocal.set(map);
		}

		map.put(key, value);
	}

	public static Object getValue(String key) {
		if (StringHelper.isBlank(key)) {
			return null;
		} else {
			Map<String, Object> map = threadLocal.get();
			if (map == null) {
				return null;
			} else {
				return map.get(key);
			}
		}
	}

	public static String getStringValue(String key) {
		Object obj = getValue(key);
		if (obj == null) {
			return null;
		} else {
			return obj.toString();
		}
	}

	public static Long getLongValue(String key) {
		Object obj = getValue(key);
		if (obj == null) {
			return null;
		} else {
			if (obj instanceof Long) {
				return (Long) obj;
			} else {
				// Values that are not Long are parsed from toString: Integer 7 gives 7L, while
				// "4.2" or "abc" give null.
				try {
					return Long.parseLong(obj.toString());
				} catch (NumberFormatException e) {
					return null;
				}
			}
		}
	}

	public static void putValue4Web(HttpServletRequest request) {
		// If the request lacks the parameter, putValue gets null and any earlier systemId on this
		// thread is kept.
		putValue(SHARE_VALUE_KEYS.SYSTEM_ID, request.getParameter(SHARE_VALUE_KEYS.SYSTEM_ID));
	}

	public static void clean() {
		if (threadLocal != null) {
			threadLocal.remove();
		}
	}


	public static String getSystemId() {
		String systemId = getStringValue(SHARE_VALUE_KEYS.SYSTEM_ID);
		if (StringHelper.isEmpty(systemId)) {
			throw new EmallException("-1", "缺少系统标识");
		}
		return systemId;
	}

	public static void setSystemId(String systemId) {
		putValue(SHARE_VALUE_KEYS.SYSTEM_ID, systemId);

	}

	public static void setShareModel(String model) {
		putValue(SHARE_VALUE_KEYS.RUN_MODEL, model);

	}

	public static boolean isWeb(){
		String model = (String)getValue(SHARE_VALUE_KEYS.RUN_MODEL);
		// True when no mode is set; only the exact string "process" yields false.
		return !"process".equals(model);
	}
	
	public static class SHARE_VALUE_KEYS {

		public static String SYSTEM_ID = "systemId";

		public static String RUN_MODEL = "runModel";

		public static String CONTEXT_PATH = "contextPath";

	}

}
