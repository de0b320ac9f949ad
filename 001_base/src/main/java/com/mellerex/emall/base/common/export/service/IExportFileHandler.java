package com.mellerex.emall.base.common.export.service;

import com.mellerex.emall.base.common.export.model.ExportFileParam;
import com.mellerex.emall.base.common.export.model.ExportFileProcessResultBean;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.Map;

/**
 * Implemented by the bean named in a file type's setting; the result code "1" means success and
 * "2" means failure, in which case the reason carries the message.
 */
public interface IExportFileHandler {

	/**
	 * @see com.mellerex.emall.base.common.export.service.impl.ExportServiceImpl
	 * @param exportFileParam 导出文件参数
	 * @param params 特殊的上下文参数集合
	 * @return 业务文件导出处理结果
	 * @throws EmallException
	 */
	ExportFileProcessResultBean execute(ExportFileParam exportFileParam, Map params) throws EmallException;
}
