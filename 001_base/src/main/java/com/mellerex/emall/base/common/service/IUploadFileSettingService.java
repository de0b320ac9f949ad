package com.mellerex.emall.base.common.service;

import com.mellerex.emall.base.common.model.UploadFileSettingBean;
import com.mellerex.emall.base.common.model.UploadFileSettingParam;
import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

/**
 * Maintains the per file type settings, including the name of the handler bean used to process
 * each type.
 */
public interface IUploadFileSettingService extends IEmallBaseService {
	/**
	 * 添加记录
	 * @param uploadFileSettingParam 文件类型参数
	 * @throws EmallException
	 */
	public void addUploadFileSetting(UploadFileSettingParam uploadFileSettingParam) throws EmallException;
	/**
	 * 修改记录
	 * @param uploadFileSettingParam 文件类型参数
	 * @return
	 * @throws EmallException
	 */
	public int updateUploadFileSetting(UploadFileSettingParam uploadFileSettingParam) throws EmallException;
	/**
	 * 删除记录
	 * @param  fileType 文件类型
	 * @return
	 * @throws EmallException
	 */
	public int deleteUploadFileSetting(String fileType) throws EmallException;
	/**
	 * 根据文件类型查询
	 * @param  fileType 文件类型
	 * @return
	 * @throws EmallException
	 */
	public UploadFileSettingBean findByFileType(String fileType) throws EmallException;
}
