/*
 * Declares adding, updating, deleting and looking up export file settings by file type; the
 * setting found for a type names the Spring bean that ExportServiceImpl uses as the handler for
 * that type.
 */
package com.mellerex.emall.base.common.export.service;

import com.mellerex.emall.base.common.export.model.ExportFileSettingBean;
import com.mellerex.emall.base.common.export.model.ExportFileSettingParam;
import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

public interface IExportFileSettingService extends IEmallBaseService{

	void addExportFileSetting(ExportFileSettingParam exportFileSettingParam) throws EmallException;
	
	int updateExportFileSetting(ExportFileSettingParam exportFileSettingParam) throws EmallException;
	
	int deleteExportFileSetting(String fileType) throws EmallException;
	
	ExportFileSettingBean findByFileType(String fileType) throws EmallException;
}
