/*
 * Declares the operations on export job records: inserting and updating a job record, checking
 * whether any record uses a file type, and querying records either paged with display names added
 * or unpaged as stored beans.
 */
package com.mellerex.emall.base.common.export.service;

import com.mellerex.emall.base.common.export.model.ExportFileBean;
import com.mellerex.emall.base.common.export.model.ExportFileParam;
import com.mellerex.emall.base.common.export.model.ExportFileResultBean;
import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.List;

public interface IExportFileService extends IEmallBaseService{

	void addExportFileWithTrans(ExportFileParam exportFileParam) throws EmallException;
	
	int updateExportFileWithTrans(ExportFileParam exportFileParam) throws EmallException;
	
	/**
	 * True when at least one export record carries the given file type.
	 */
	boolean checkFileTypeUsed(String fileType) throws EmallException;
	
	List<ExportFileResultBean> findByCondition(ExportFileParam exportFileParam,int skip,int max) throws EmallException;
	
	List<ExportFileBean> findByCondition(ExportFileParam exportFileParam) throws EmallException;
}
