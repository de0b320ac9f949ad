package com.mellerex.emall.base.common.export.service;

import com.mellerex.emall.base.common.export.model.ExportFileParam;
import com.mellerex.emall.base.common.export.model.ExportFileProcessResultBean;
import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.Map;

/**
 * 对外提供的导出文件统一处理入口的包装接口
 *
 */
public interface IExportProcessService extends IEmallBaseService{

	/**
	 * 对外提供的导出文件统一处理入口的包装接口，可实现同步或异步方式处理
	 * @param exportFileParam
	 * @param params
	 * @return 不为空：同步；为空：异步
	 * @throws EmallException
	 */
	ExportFileProcessResultBean process(ExportFileParam exportFileParam,Map params) throws EmallException;
}
