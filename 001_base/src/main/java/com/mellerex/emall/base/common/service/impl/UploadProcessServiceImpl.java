/*
 * Validates an upload request, stores it as a waiting upload record and hands it to a parse
 * service that runs either in the caller's thread or in a new thread. The upload, parse and
 * transaction services are set from outside through setters. process calls checkParam first, then
 * stamps and saves the record, then passes the request and the extra params to the parse service
 * before running it. It returns the upload id read from the request once the run is started or
 * finished.
 */
package com.mellerex.emall.base.common.service.impl;

import com.mellerex.emall.base.common.model.UploadFileParam;
import com.mellerex.emall.base.common.service.IUploadFileParseService;
import com.mellerex.emall.base.common.service.IUploadFileService;
import com.mellerex.emall.base.common.service.IUploadProcessService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.constant.EmallConstants;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.Date;
import java.util.Map;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;

public class UploadProcessServiceImpl extends EmallBaseServiceImpl implements
		IUploadProcessService {

	private IUploadFileService uploadFileService;

	private IUploadFileParseService uploadFileParseService;

	private DataSourceTransactionManager transactionManager;

	@Override
	public Long process(UploadFileParam uploadFileParam, Map params)
			throws EmallException {
		// checkParam must run first: it rejects a missing file type and sets processFlag to "A"
		// when it is empty, so the "S" test below always sees a set flag.
		checkParam(uploadFileParam);
		// Each call takes a new worker, so a running thread keeps the params it was given.
		IUploadFileParseService uploadFileParseService = getUploadFileParseService();
		// The date and the waiting result are set before the record is saved, so the saved record
		// starts in the waiting state.
		uploadFileParam.setUploadDate(new Date());
		uploadFileParam.setResult(EmallConstants.UPLOADFILE_RESULT_WAITTING);
		// The id returned at the end is read from uploadFileParam after this call.
		this.uploadFileService
				.addUploadFileWithTrans(uploadFileParam);

		/*
		 * 设置上传文件参数
		 */

		uploadFileParseService.setParams(params);
		// execute and run take no arguments, so both the params and the upload request must be set
		// on the service before either runs.
		uploadFileParseService.setUploadFileParam(uploadFileParam);
		/*
		 * processFlag为S时同步处理上传文件，
		 * 其余取值均启动新线程异步处理
		 */
		if("S".equals(uploadFileParam.getProcessFlag())){
			// "S" parses in the caller's thread, so process returns only after parsing; any other
			// flag, including the default "A", starts a thread and returns at once.
			uploadFileParseService.execute();
		}
		else{//启动一个线程处理上传文件
			new Thread(uploadFileParseService).start();
		}
        // With an asynchronous run the id comes back while parsing may still be going on.
        return uploadFileParam.getUploadfileId();
	}

	private void checkParam(UploadFileParam uploadFileParam) {
		String fileType = uploadFileParam.getFileType();
		if (fileType == null || "".equals(fileType)) {
			throw new EmallException("", "文件类型不能为空");
		}		
		
		//default value
		if(uploadFileParam.getProcessFlag() == null || "".equals(uploadFileParam.getProcessFlag())){
			uploadFileParam.setProcessFlag("A");
		}
	}

	public IUploadFileService getUploadFileService() {
		return uploadFileService;
	}

	public void setUploadFileService(IUploadFileService uploadFileService) {
		this.uploadFileService = uploadFileService;
	}

	/**
	 * process reads the parse service through this getter, which returns the field set by
	 * setUploadFileParseService.
	 */
	public IUploadFileParseService getUploadFileParseService() {
		return uploadFileParseService;
	}

	public void setUploadFileParseService(
			IUploadFileParseService uploadFileParseService) {
		this.uploadFileParseService = uploadFileParseService;
	}

	public DataSourceTransactionManager getTransactionManager() {
		return transactionManager;
	}

	public void setTransactionManager(
			DataSourceTransactionManager transactionManager) {
		this.transactionManager = transactionManager;
	}

}
