/*
 * Declares a Runnable job over one uploaded file: callers set the params and the file record
 * first, then run it on a thread or call execute directly.
 */
package com.mellerex.emall.base.common.service;

import com.mellerex.emall.base.common.model.UploadFileParam;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.Map;

public interface IUploadFileParseService extends Runnable{
	/**
	 * 设置参数
	 * @param params
	 */
	public void setParams(Map params);
	/**
	 * 设置文件参数
	 * @param uploadFileParam
	 */
	public void setUploadFileParam(UploadFileParam uploadFileParam);
	/**
	 * 执行上传
	 */
	public void execute() throws EmallException;
}
