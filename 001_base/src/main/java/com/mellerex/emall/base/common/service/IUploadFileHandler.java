package com.mellerex.emall.base.common.service;

import com.mellerex.emall.base.common.model.UploadFileParam;
import com.mellerex.emall.base.common.model.UploadFileProcessResultBean;
import com.mellerex.emall.pub.exception.EmallException;

import java.io.File;
import java.util.Map;

/**
 * Processes one uploaded file and reports counts, an outcome code and any output file name
 * relative to the temp directory.
 */
public interface IUploadFileHandler {
	/**
	 * 执行方法
	 * @param uploadFileParam
	 * 	 文件对象
	 * @param file
	 * 	 待处理文件
	 * @param params
	 * 	 配置参数
	 * @return
	 * @throws EmallException
	 */
	public UploadFileProcessResultBean execute(UploadFileParam uploadFileParam,File file,Map params) throws EmallException;
}
