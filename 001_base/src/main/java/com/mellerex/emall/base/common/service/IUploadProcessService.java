package com.mellerex.emall.base.common.service;

import com.mellerex.emall.base.common.model.UploadFileParam;
import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.Map;

/**
 * Processes an uploaded file and returns the id of the upload record it creates.
 */
public interface IUploadProcessService extends IEmallBaseService{
	/**
	 * 文件处理
	 * @param uploadFile 上传文件参数
	 * @param params 附带参数
	 * @return 上传后的文件id
	 * @throws EmallException
	 */
	public Long process(UploadFileParam uploadFile,Map params) throws EmallException;
}
