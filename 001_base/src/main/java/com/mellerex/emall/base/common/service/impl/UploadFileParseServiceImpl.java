/*
 * Runs one uploaded file through the handler configured for its file type and keeps its upload
 * record current. Callers set params and uploadFileParam first. Execute then marks the record as
 * processing, resolves the temporary file and the handler, and runs the handler. It writes the
 * outcome back to the record and uploads any output file by FTP. The object held in
 * uploadFileParam is both the input and what each update writes.
 */
package com.mellerex.emall.base.common.service.impl;

import com.mellerex.emall.base.common.model.UploadFileParam;
import com.mellerex.emall.base.common.model.UploadFileProcessResultBean;
import com.mellerex.emall.base.common.model.UploadFileSettingBean;
import com.mellerex.emall.base.common.service.IUploadFileHandler;
import com.mellerex.emall.base.common.service.IUploadFileParseService;
import com.mellerex.emall.base.common.service.IUploadFileService;
import com.mellerex.emall.base.common.service.IUploadFileSettingService;
import com.mellerex.emall.base.common.util.CfgContentCacheHandler;
import com.mellerex.emall.base.common.util.FtpFactory;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.constant.EmallConstants;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.emall.pub.ftp.IFtp;
import com.mellerex.emall.pub.util.ResourceUtils;
import com.mellerex.sysmgr.util.AppContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Map;

public class UploadFileParseServiceImpl  extends EmallBaseServiceImpl implements IUploadFileParseService {
	private final String PATH_SEPARATOR = "/";
	
	/**
	 * Passed unchanged to the handler.
	 */
	private Map params;
	/**
	 * Changed in place and saved after each stage; when it is null, execute does nothing.
	 */
	private UploadFileParam uploadFileParam;
	private IUploadFileSettingService uploadFileSettingService;
	private IUploadFileService uploadFileService;
	
	public void setParams(Map params) {
		this.params = params;
	}
	
	public void setUploadFileParam(UploadFileParam uploadFileParam) {
		this.uploadFileParam = uploadFileParam;
	}
	
	/**
	 * 线程启动
	 */
	public void run(){
		// Nothing escapes run, so callers on another thread learn the outcome only from the upload
		// record and the log.
		try{
			execute();
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e.toString());
		}
	}
	@Override
	public void execute() throws EmallException {
		if (uploadFileParam != null) {
			processUploadFile();
		}
	}
	
	private void processUploadFile() throws EmallException {
		logger.debug("start to process upload files: " + uploadFileParam.getFileName());
		try {
			// The record is saved as processing before the handler starts, so a reader sees the
			// job in progress.
			uploadFileParam.setStartDate(new Date());//开始执行时间
			uploadFileParam.setResult(EmallConstants.UPLOADFILE_RESULT_PROCESSING);//执行中
			uploadFileService.updateUploadFileWithTrans(uploadFileParam);
			
			UploadFileSettingBean uploadFileSettingBean = uploadFileSettingService.findByFileType(uploadFileParam.getFileType());
			String tempPath = CfgContentCacheHandler.getInstance().getCfgContentValue("SYS_SETTING","TMPFILE_PATH");//临时文件路径
			// A configured path of /data/tmp becomes /data/tmp/, so a tmp file abc.xls resolves to
			// /data/tmp/abc.xls; the same base is used for the output file.
			if (!tempPath.endsWith(PATH_SEPARATOR)) {
				tempPath += PATH_SEPARATOR;
			}
			File uploadFile = new File(tempPath + uploadFileParam.getTmpFile());
			// The handler is looked up by bean name from the type's setting. A type with no
			// setting fails here, and the record is marked as failed below.
			IUploadFileHandler uploadFileHandler =	(IUploadFileHandler)AppContext.getApplicationContext().getBean(uploadFileSettingBean.getHandleObj());
			UploadFileProcessResultBean resultBean = null;
			try{
				resultBean = uploadFileHandler.execute(uploadFileParam, uploadFile, params);
				uploadFileParam.setFinishedDate(new Date());//结束执行时间
				uploadFileParam.setRemark(resultBean.getReason());
				uploadFileParam.setResult(resultBean.getResult());
				uploadFileParam.setTotal(resultBean.getTotal());
				uploadFileParam.setSuccess(resultBean.getSuccess());
				uploadFileParam.setOutputFile(resultBean.getOutputFile());
				uploadFileService.updateUploadFileWithTrans(uploadFileParam);
			}
			catch(Exception e){
				// A handler failure is saved as fail with the exception message before it is
				// rethrown. Exceptions of other types are wrapped as EmallException.
				uploadFileParam.setRemark(e.getMessage());
				uploadFileParam.setResult(EmallConstants.UPLOADFILE_RESULT_FAIL);//失败
				uploadFileService.updateUploadFileWithTrans(uploadFileParam);
				if(e instanceof EmallException){
					throw e;
				}
				else{
					e.printStackTrace();
                    logger.error(e.toString());
					throw new EmallException("",e.toString());
				}
			}
			try{
				// An output name of uploadfile/test.txt is read from under the temp path and sent
				// to uploadresult/uploadfile/test.txt. The local copy is deleted only when the
				// upload reports success.
				if(uploadFileParam.getOutputFile() != null && !"".equals(uploadFileParam.getOutputFile())){
					IFtp ftpUtils = FtpFactory.getFtpUtils();
					File outputFile = new File(tempPath+uploadFileParam.getOutputFile());
					InputStream input = new FileInputStream(outputFile);
					boolean ftpResult = ftpUtils.upload("uploadresult/"+uploadFileParam.getOutputFile(), input);//结果上载
					ResourceUtils.close(input);
					if(!ftpResult){
						throw new EmallException("","上传失败");
					}else{
						outputFile.delete();//上传后删除该文件
					}
				}
			}catch(Exception e){
				// Upload problems, including the exception thrown just above for a failed upload,
				// are only logged, so the record keeps the handler's result.
				e.printStackTrace();
                logger.error(e.toString());
			}
		} catch (EmallException e) {
			// EmallExceptions pass through unchanged, because the handler path has already saved
			// its failure to the record.
			throw e;
		}
		catch (Exception e) {
			e.printStackTrace();
            logger.error(e.toString());
			// Errors outside the handler call that are not EmallException end here: the record is
			// saved as fail, and the error is rethrown wrapped.
			uploadFileParam.setRemark(e.getMessage());
			uploadFileParam.setResult(EmallConstants.UPLOADFILE_RESULT_FAIL);//失败
			uploadFileService.updateUploadFileWithTrans(uploadFileParam);
			throw new EmallException("",e.toString());
		}
	}
	
	
	public IUploadFileSettingService getUploadFileSettingService() {
		return uploadFileSettingService;
	}

	public void setUploadFileSettingService(
			IUploadFileSettingService uploadFileSettingService) {
		this.uploadFileSettingService = uploadFileSettingService;
	}

	public IUploadFileService getUploadFileService() {
		return uploadFileService;
	}

	public void setUploadFileService(IUploadFileService uploadFileService) {
		this.uploadFileService = uploadFileService;
	}
	
}
