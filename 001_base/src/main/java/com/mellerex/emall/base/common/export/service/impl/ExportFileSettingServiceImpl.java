/*
 * Manages export file settings by passing each call to ExportFileSettingDao and returning its
 * result unchanged; the update and delete counts come straight from the DAO.
 */
package com.mellerex.emall.base.common.export.service.impl;

import com.mellerex.emall.base.common.export.dao.ExportFileSettingDao;
import com.mellerex.emall.base.common.export.model.ExportFileSettingBean;
import com.mellerex.emall.base.common.export.model.ExportFileSettingParam;
import com.mellerex.emall.base.common.export.service.IExportFileService;
import com.mellerex.emall.base.common.export.service.IExportFileSettingService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;

public class ExportFileSettingServiceImpl extends EmallBaseServiceImpl implements IExportFileSettingService{

	private ExportFileSettingDao exportFileSettingDao;
	private IExportFileService exportFileService;
	@Override
	public void addExportFileSetting(ExportFileSettingParam exportFileSettingParam) throws EmallException {
		// Inserts the param as given, with no defaults added, unlike the export record insert,
		// which sets a date.
		exportFileSettingDao.insert(exportFileSettingParam);
	}

	@Override
	public int updateExportFileSetting(ExportFileSettingParam exportFileSettingParam) throws EmallException {
			return exportFileSettingDao.update(exportFileSettingParam);
	}
	
	@Override
	public int deleteExportFileSetting(String fileType) throws EmallException {
			// Builds a param that holds only the file type, so the delete matches rows by file
			// type and returns the number affected, 0 when none match.
			ExportFileSettingParam exportFileSettingParam = new ExportFileSettingParam();
			exportFileSettingParam.setFileType(fileType);
			return exportFileSettingDao.delete(exportFileSettingParam);
	}
	@Override
	public ExportFileSettingBean findByFileType(String fileType) throws EmallException {
		// Returns what the DAO finds for the type; ExportServiceImpl takes the handler bean name
		// from this bean.
		return exportFileSettingDao.findByFileType(fileType);
	}

	public ExportFileSettingDao getExportFileSettingDao() {
		return exportFileSettingDao;
	}

	public void setExportFileSettingDao(ExportFileSettingDao exportFileSettingDao) {
		this.exportFileSettingDao = exportFileSettingDao;
	}

	public IExportFileService getExportFileService() {
		return exportFileService;
	}

	public void setExportFileService(IExportFileService exportFileService) {
		this.exportFileService = exportFileService;
	}
}
