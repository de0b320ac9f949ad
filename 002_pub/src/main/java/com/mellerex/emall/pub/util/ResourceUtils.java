/*
 * Closes a resource quietly. A null resource is ignored, and an IOException raised on close is
 * logged as a warning instead of being thrown.
 */
package com.mellerex.emall.pub.util;

import java.io.Closeable;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * 资源工具
 */
public class ResourceUtils {

	private static Logger logger = Logger.getLogger(ResourceUtils.class);

	/**
	 * 关闭流，null时不做处理，关闭出错只记录日志
	 */
	public static void close(Closeable resource) {
		if (resource == null) {
			return;
		}
		try {
			resource.close();
		} catch (IOException e) {
			// Only the exception message is logged, not the stack trace.
			logger.warn("关闭资源失败: " + e.getMessage());
		}
	}
}
