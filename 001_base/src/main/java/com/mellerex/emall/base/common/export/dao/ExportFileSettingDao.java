/*
 * Binds the base DAO to EXPORTFILE_SETTING and adds a lookup that sets only fileType on a fresh
 * parameter bean and returns the first matching row, cast to the setting bean.
 */
package com.mellerex.emall.base.common.export.dao;

import com.mellerex.emall.base.common.export.model.ExportFileSettingBean;
import com.mellerex.emall.base.common.export.model.ExportFileSettingParam;
import com.mellerex.emall.pub.base.EmallBaseDao;
import com.poson.ibsspub.util.CollectionHelper;

/**
 * DAO for EXPORTFILE_SETTING.
 */
public class ExportFileSettingDao extends EmallBaseDao {

	protected String getTableName() {
		return "EXPORTFILE_SETTING";
	}

	/**
	 * 根据文件类型获取导出设置，没有时返回null
	 */
	public ExportFileSettingBean findByFileType(String fileType) {
		ExportFileSettingParam param = new ExportFileSettingParam();
		param.setFileType(fileType);
		// When several rows share the file type, only the first one returned is used.
		return (ExportFileSettingBean) CollectionHelper.getFirst(select(param));
	}
}
