/*
 * Manages the per-file-type upload settings, including the handler bean name that
 * UploadFileParseServiceImpl reads, by passing each call to UploadFileSettingDao. Add and update
 * pass the caller's param through unchanged, while delete and find work from the file type alone.
 */
package com.mellerex.emall.base.common.service.impl;

import com.mellerex.emall.base.common.dao.UploadFileSettingDao;
import com.mellerex.emall.base.common.model.UploadFileSettingBean;
import com.mellerex.emall.base.common.model.UploadFileSettingParam;
import com.mellerex.emall.base.common.service.IUploadFileService;
import com.mellerex.emall.base.common.service.IUploadFileSettingService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;

public class UploadFileSettingServiceImpl extends EmallBaseServiceImpl implements
		IUploadFileSettingService {
	
	private UploadFileSettingDao uploadFileSettingDao;
	private IUploadFileService uploadFileService;
	@Override
	public void addUploadFileSetting(
			UploadFileSettingParam uploadFileSettingParam) throws EmallException {
		this.uploadFileSettingDao.insert(uploadFileSettingParam);
	}

	@Override
	public int updateUploadFileSetting(
			UploadFileSettingParam uploadFileSettingParam) throws EmallException {
		return this.uploadFileSettingDao.update(uploadFileSettingParam);
	}

	@Override
	public int deleteUploadFileSetting(String fileType)
			throws EmallException {
		// Delete builds a fresh param holding only the file type, so the DAO receives no other
		// criteria; the DAO's return value goes back as the count.
		UploadFileSettingParam uploadFileSettingParam = new UploadFileSettingParam();
		uploadFileSettingParam.setFileType(fileType);
		return this.uploadFileSettingDao.delete(uploadFileSettingParam);
	}
	@Override
	public UploadFileSettingBean findByFileType(String fileType)
			throws EmallException {
		// The setting is returned just as the DAO gives it; UploadFileParseServiceImpl reads the
		// handler bean name from it directly.
		return this.uploadFileSettingDao.findByFileType(fileType);
	}

	
	public UploadFileSettingDao getUploadFileSettingDao() {
		return uploadFileSettingDao;
	}

	public void setUploadFileSettingDao(UploadFileSettingDao uploadFileSettingDao) {
		this.uploadFileSettingDao = uploadFileSettingDao;
	}

	public IUploadFileService getUploadFileService() {
		return uploadFileService;
	}

	public void setUploadFileService(IUploadFileService uploadFileService) {
		this.uploadFileService = uploadFileService;
	}
	
}
