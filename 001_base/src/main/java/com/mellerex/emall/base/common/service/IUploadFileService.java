package com.mellerex.emall.base.common.service;

import com.mellerex.emall.base.common.model.UploadFileParam;
import com.mellerex.emall.base.common.model.UploadFileResultBean;
import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.List;

/**
 * Stores upload records and their processing status, and pages through them for display.
 */
public interface IUploadFileService extends IEmallBaseService{
	/**
	 * 添加上传文件
	 * @param uploadFileParam 文件上传参数
	 * @throws EmallException
	 */
	public void addUploadFileWithTrans(UploadFileParam uploadFileParam) throws EmallException;
	/**
	 * 修改上传文件记录
	 * @param uploadFileParam 文件上传参数
	 * @return
	 * @throws EmallException
	 */
	public int updateUploadFileWithTrans(UploadFileParam uploadFileParam) throws EmallException;
	/**
	 * 检查文件类型是否被使用过
	 * @param fileType
	 * @return
	 * @throws EmallException
	 */
	public boolean checkFileTypeUsed(String fileType) throws EmallException;
	/**
	 * 根据条件查询
	 * @param uploadFileParam 文件上传参数
	 * @param skip
	 * @param max
	 * @return
	 * @throws EmallException
	 */
	public List<UploadFileResultBean> findByCondition(UploadFileParam uploadFileParam,int skip,int max) throws EmallException;
}
