package com.mellerex.sysmgr.util;

import org.apache.log4j.Logger;

/**
 * 应用日志：按来源对象的类记录错误
 */
public class LogWriter {

	/**
	 * @param type 日志类别，如APP_EXCEPTION
	 * @param message 内容
	 * @param source 来源对象
	 */
	public static void writeLog(String type, String message, Object source) {
		// A null source logs under LogWriter itself; every type is logged at error level.
		Logger logger = Logger.getLogger(source == null ? LogWriter.class : source.getClass());
		logger.error("[" + type + "] " + message);
	}
}
