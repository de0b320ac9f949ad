/*
 * Implements IUploadFileHandler without reading the given file or params. It writes the fixed text
 * testtest to a file and reports a success result with fixed counts of 5 successes out of 10.
 */
package com.mellerex.emall.base.common.service.impl;

import com.mellerex.emall.base.common.model.UploadFileParam;
import com.mellerex.emall.base.common.model.UploadFileProcessResultBean;
import com.mellerex.emall.base.common.service.IUploadFileHandler;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.constant.EmallConstants;
import com.mellerex.emall.pub.exception.EmallException;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

public class TestUploadFileHandler  extends EmallBaseServiceImpl implements IUploadFileHandler {

	@Override
	public UploadFileProcessResultBean execute(UploadFileParam uploadFileParam, File uploadFile, Map params) throws EmallException {
		System.out.print("---------------------st");
		FileOutputStream out = null;
		UploadFileProcessResultBean resultBean = new UploadFileProcessResultBean();
		try{
			String tempPath = "";
			// The empty base path becomes a single slash, so the file is written at
			// /uploadfile/test.txt, while the result carries only the relative name
			// uploadfile/test.txt.
			if(!tempPath.endsWith("/")){
				tempPath+="/";
			}
			String outputFile = "uploadfile/test.txt";
			out = new FileOutputStream(new File(tempPath+outputFile));
			out.write("testtest".getBytes());
			out.close();
			resultBean.setOutputFile(outputFile);
			resultBean.setReason("");
			resultBean.setResult(EmallConstants.UPLOADFILE_RESULT_SUCCESS);
			resultBean.setSuccess(5L);
			resultBean.setTotal(10L);
		}
		catch(Exception e){
			// Any failure, such as a missing uploadfile directory, comes back as a fail result
			// carrying the exception message instead of being thrown.
			e.printStackTrace();
			resultBean.setResult(EmallConstants.UPLOADFILE_RESULT_FAIL);
			resultBean.setReason(e.getMessage());
		}
		return resultBean;
	}

}
