/*
 * Stores and reads upload records through UploadFileDao. findByCondition turns a page of records
 * into display rows, adding each row's file type name from UploadFileSettingDao and its result
 * name from the dictionary service. The other methods hand the param straight to the DAO, after
 * stamping the upload date on insert.
 */
package com.mellerex.emall.base.common.service.impl;

import com.mellerex.emall.base.common.dao.UploadFileDao;
import com.mellerex.emall.base.common.dao.UploadFileSettingDao;
import com.mellerex.emall.base.common.model.UploadFileBean;
import com.mellerex.emall.base.common.model.UploadFileParam;
import com.mellerex.emall.base.common.model.UploadFileResultBean;
import com.mellerex.emall.base.common.model.UploadFileSettingBean;
import com.mellerex.emall.base.common.service.IUploadFileService;
import com.mellerex.emall.base.dict.service.IDictService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.sysmgr.dao.model.pc.DictBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;

public class UploadFileServiceImpl extends EmallBaseServiceImpl implements
		IUploadFileService {
	private Logger log = Logger.getLogger(UploadFileServiceImpl.class);
	private UploadFileDao uploadFileDao = null;
	private UploadFileSettingDao uploadFileSettingDao = null;
	private IDictService dictService = null;

	@Override
	public void addUploadFileWithTrans(UploadFileParam uploadFileParam)
			throws EmallException {
		// The upload date is always set here, overwriting any value the caller put in the param.
		uploadFileParam.setUploadDate(new Date());
		this.uploadFileDao.insert(uploadFileParam);
	}

	@Override
	public boolean checkFileTypeUsed(String fileType) throws EmallException {
		UploadFileParam uploadFileParam = new UploadFileParam();
		// The query param carries only the file type; a non-empty result means at least one record
		// was selected for it.
		uploadFileParam.setFileType(fileType);
		List list = this.uploadFileDao.select(uploadFileParam);
		if(list!=null&&list.size()>0){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public List<UploadFileResultBean> findByCondition(
			UploadFileParam uploadFileParam, int skip, int max)
			throws EmallException {
		List<UploadFileResultBean> uploadResultList = new ArrayList<UploadFileResultBean>();
		List<UploadFileBean> uploadList = this.uploadFileDao.select(uploadFileParam, skip ,max);
		if(uploadList!=null && uploadList.size()>0){
			for(UploadFileBean uploadFileBean:uploadList){
				UploadFileResultBean uploadFileResultBean = new UploadFileResultBean();
				// Spring's BeanUtils copies the properties whose names and types match. The two
				// name fields are then filled in for each row, so a page of n records makes n
				// setting lookups and n dictionary lookups.
				BeanUtils.copyProperties(uploadFileBean, uploadFileResultBean);
				UploadFileSettingBean settingBean = this.uploadFileSettingDao.findByFileType(uploadFileResultBean.getFileType());
				uploadFileResultBean.setFileTypeName(settingBean.getName());
				//设置文件导入状态名称
				DictBean dictBean = this.dictService.queryDictByKey(uploadFileResultBean.getResult(), "UPLOADFILE_RESULT", "0");
				uploadFileResultBean.setResultName(dictBean.getDictName());
				uploadResultList.add(uploadFileResultBean);
			}
			// Both branches return the same list, so a query with no rows gives an empty list
			// rather than null.
			return uploadResultList;
		}else{
			return uploadResultList;
		}
	}

	@Override
	public int updateUploadFileWithTrans(UploadFileParam uploadFileParam)
			throws EmallException {
		return this.uploadFileDao.update(uploadFileParam);
	}
	
	
	public UploadFileDao getUploadFileDao() {
		return uploadFileDao;
	}

	public void setUploadFileDao(UploadFileDao uploadFileDao) {
		this.uploadFileDao = uploadFileDao;
	}

	public UploadFileSettingDao getUploadFileSettingDao() {
		return uploadFileSettingDao;
	}

	public void setUploadFileSettingDao(UploadFileSettingDao uploadFileSettingDao) {
		this.uploadFileSettingDao = uploadFileSettingDao;
	}

	public IDictService getDictService() {
		return dictService;
	}

	public void setDictService(IDictService dictService) {
		this.dictService = dictService;
	}


}
