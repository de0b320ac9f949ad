/*
 * Maintains the table of export job records through ExportFileDao. The paged query turns each
 * stored record into a result bean and adds two display names: the setting name for its file type
 * and the dictionary name for its result code. The unpaged query and the insert and update calls
 * pass the param straight to the DAO. The three collaborators are injected through setters and
 * must be set before any call.
 */
package com.mellerex.emall.base.common.export.service.impl;

import com.mellerex.emall.base.common.export.dao.ExportFileDao;
import com.mellerex.emall.base.common.export.dao.ExportFileSettingDao;
import com.mellerex.emall.base.common.export.model.ExportFileBean;
import com.mellerex.emall.base.common.export.model.ExportFileParam;
import com.mellerex.emall.base.common.export.model.ExportFileResultBean;
import com.mellerex.emall.base.common.export.model.ExportFileSettingBean;
import com.mellerex.emall.base.common.export.service.IExportFileService;
import com.mellerex.emall.base.dict.service.IDictService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.sysmgr.dao.model.pc.DictBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;

public class ExportFileServiceImpl extends EmallBaseServiceImpl implements IExportFileService{

	private Logger log = Logger.getLogger(ExportFileServiceImpl.class);
	private ExportFileDao exportFileDao = null;
	private ExportFileSettingDao exportFileSettingDao = null;
	private IDictService dictService = null; 
	
	@Override
	public void addExportFileWithTrans(ExportFileParam exportFileParam) throws EmallException {
		// The insert always uses the current time as the export date, replacing any value the
		// caller set.
		exportFileParam.setExportDate(new Date());
		exportFileDao.insert(exportFileParam);
	}

	@Override
	public boolean checkFileTypeUsed(String fileType) throws EmallException {
		// Only the file type is set, so the DAO select matches on file type alone; a null or empty
		// list means the type is unused.
		ExportFileParam exportFileParam = new ExportFileParam();
		exportFileParam.setFileType(fileType);
		List list = exportFileDao.select(exportFileParam);
		if(list != null && list.size() > 0) {
			return true;
		}
		return false;
	}
	@Override
	public List<ExportFileResultBean> findByCondition(ExportFileParam exportFileParam, int skip, int max) throws EmallException {
		List<ExportFileResultBean> exportResultList = new ArrayList<ExportFileResultBean>();
		List<ExportFileBean> exportList = exportFileDao.select(exportFileParam,skip,max);
		if(exportList != null && exportList.size() > 0){
			for (ExportFileBean exportFileBean : exportList) {
				ExportFileResultBean exportFileResultBean = new ExportFileResultBean();
				// Spring copies each property that has a getter on the source and a matching
				// setter on the target; the two name fields are then filled in by the lines below.
				BeanUtils.copyProperties(exportFileBean,exportFileResultBean);
				// Each row costs one setting lookup and one dictionary lookup, so a page of 20
				// records adds 40 queries.
				ExportFileSettingBean settingBean = exportFileSettingDao.findByFileType(exportFileResultBean.getFileType());
				exportFileResultBean.setFileTypeName(settingBean.getName());
				// The result code is looked up in the EXPORTFILE_RESULT dictionary, with "0"
				// passed unchanged as the third argument.
				DictBean dictBean = dictService.queryDictByKey(exportFileResultBean.getResult(), "EXPORTFILE_RESULT", "0");
				exportFileResultBean.setResultName(dictBean.getDictName());
				exportResultList.add(exportFileResultBean);
			}
			return exportResultList;
		}else{
			return exportResultList;
		}
	}
	@Override
	public List<ExportFileBean> findByCondition(ExportFileParam exportFileParam) throws EmallException {
		return exportFileDao.select(exportFileParam);
	}
	@Override
	public int updateExportFileWithTrans(ExportFileParam exportFileParam) throws EmallException {
		return exportFileDao.update(exportFileParam);
	}
	public ExportFileDao getExportFileDao() {
		return exportFileDao;
	}
	public void setExportFileDao(ExportFileDao exportFileDao) {
		this.exportFileDao = exportFileDao;
	}
	public ExportFileSettingDao getExportFileSettingDao() {
		return exportFileSettingDao;
	}
	public void setExportFileSettingDao(ExportFileSettingDao exportFileSettingDao) {
		this.exportFileSettingDao = exportFileSettingDao;
	}
	public IDictService getDictService() {
		return dictService;
	}
	public void setDictService(IDictService dictService) {
		this.dictService = dictService;
	}
}
