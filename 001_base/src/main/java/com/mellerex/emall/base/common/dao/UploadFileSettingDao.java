/*
 * Binds the base DAO to UPLOADFILE_SETTING and adds a lookup that filters by file type through a
 * parameter bean and returns the first row, cast to the setting bean.
 */
package com.mellerex.emall.base.common.dao;

import com.mellerex.emall.base.common.model.UploadFileSettingBean;
import com.mellerex.emall.base.common.model.UploadFileSettingParam;
import com.mellerex.emall.pub.base.EmallBaseDao;
import com.poson.ibsspub.util.CollectionHelper;

/**
 * DAO for UPLOADFILE_SETTING.
 */
public class UploadFileSettingDao extends EmallBaseDao {

	protected String getTableName() {
		return "UPLOADFILE_SETTING";
	}

	/**
	 * 根据文件类型获取上传设置，没有时返回null
	 */
	public UploadFileSettingBean findByFileType(String fileType) {
		UploadFileSettingParam param = new UploadFileSettingParam();
		param.setFileType(fileType);
		// When several rows share the file type, only the first one returned is used.
		return (UploadFileSettingBean) CollectionHelper.getFirst(select(param));
	}
}
