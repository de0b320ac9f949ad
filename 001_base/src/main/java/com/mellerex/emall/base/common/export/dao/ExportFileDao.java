package com.mellerex.emall.base.common.export.dao;

import com.mellerex.emall.base.common.export.model.ExportFileParam;
import com.mellerex.emall.pub.base.EmallBaseDao;

/**
 * DAO for EXPORTFILE. insert assigns the export file id, which the worker updates the record by.
 */
public class ExportFileDao extends EmallBaseDao {

	protected String getTableName() {
		return "EXPORTFILE";
	}

	@Override
	public void insert(Object objParam) {
		// Any parameter other than ExportFileParam fails here with ClassCastException.
		ExportFileParam param = (ExportFileParam) objParam;
		// Overwrites any id the caller set. The caller reads the new id from its own param after
		// the call.
		param.setExportfileId(super.getSeqId("SEQ_EXPORTFILE"));
		super.insert(param);
	}
}
