package com.mellerex.emall.base.common.dao;

import com.mellerex.emall.base.common.model.UploadFileParam;
import com.mellerex.emall.pub.base.EmallBaseDao;

/**
 * DAO for UPLOADFILE. insert assigns the upload file id, which the caller returns and updates by.
 */
public class UploadFileDao extends EmallBaseDao {

	protected String getTableName() {
		return "UPLOADFILE";
	}

	@Override
	public void insert(Object objParam) {
		// Any parameter other than UploadFileParam fails here with ClassCastException.
		UploadFileParam param = (UploadFileParam) objParam;
		// Overwrites any id the caller set. The caller reads the new id from its own param after
		// the call.
		param.setUploadfileId(super.getSeqId("SEQ_UPLOADFILE"));
		super.insert(param);
	}
}
