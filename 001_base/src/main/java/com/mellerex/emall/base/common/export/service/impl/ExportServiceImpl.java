/*
 * Runs one export job from start to end and keeps the job's record up to date. execute marks the
 * record running, picks the handler bean named in the file type's setting from the Spring context,
 * and lets it build the file. It then copies the outcome onto the record and, for jobs flagged
 * "A", uploads the file over FTP and deletes the local copy. The params map and export param held
 * in fields make up the job's state, which ExportProcessServiceImpl sets before the call.
 */
package com.mellerex.emall.base.common.export.service.impl;

import com.mellerex.emall.base.common.export.model.ExportFileParam;
import com.mellerex.emall.base.common.export.model.ExportFileProcessResultBean;
import com.mellerex.emall.base.common.export.model.ExportFileSettingBean;
import com.mellerex.emall.base.common.export.service.IExportFileHandler;
import com.mellerex.emall.base.common.export.service.IExportFileService;
import com.mellerex.emall.base.common.export.service.IExportFileSettingService;
import com.mellerex.emall.base.common.export.service.IExportService;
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

public class ExportServiceImpl extends EmallBaseServiceImpl implements
		IExportService {
	private final String PATH_SEPARATOR = "/";
	private Map params;
	private ExportFileParam exportFileParam;

	private IExportFileSettingService exportFileSettingService;
	private IExportFileService exportFileService;

	@Override
	public void setParams(Map params) {
		this.params = params;
	}

	@Override
	public void setExportFileParam(ExportFileParam exportFileParam) {
		this.exportFileParam = exportFileParam;
	}

	@Override
	public void run() {
		try {
			// Errors are logged and dropped here because run cannot throw a checked exception; for
			// an asynchronous caller the record is the only place the outcome shows.
			this.execute();
		} catch (Exception e) {
			e.printStackTrace();
			super.logger.error(e.toString());
		}
	}

	@Override
	public ExportFileProcessResultBean execute() throws EmallException {
		if (exportFileParam != null) {
			return processExportFile();
		}
		return null;
	}

	private ExportFileProcessResultBean processExportFile() throws EmallException {
		super.logger.debug("start to process export files: "
				+ exportFileParam.getFileType());
		try {
			if (exportFileParam.getFileType() == null) {
				// A missing file type falls back to "DEFAULT", which is then used for the setting
				// lookup below.
				exportFileParam.setFileType("DEFAULT");
			}

			exportFileParam.setStartDate(new Date());
			exportFileParam.setResult(EmallConstants.EXPORTFILE_RESULT_PROCESSING);
			// Marking the record running before the work starts lets the check in
			// ExportProcessServiceImpl still see the job once it leaves the waiting state.
			exportFileService.updateExportFileWithTrans(exportFileParam);

			ExportFileSettingBean exportFileSettingBean = exportFileSettingService
					.findByFileType(exportFileParam.getFileType());
			// The setting names a Spring bean by id; that bean must implement IExportFileHandler,
			// otherwise the cast fails and the outer catch handles the failure.
			IExportFileHandler exportFileHandler = (IExportFileHandler) AppContext
					.getApplicationContext().getBean(
							exportFileSettingBean.getHandleObj());

			ExportFileProcessResultBean resultBean = null;
			String tempPath = CfgContentCacheHandler
					.getInstance()
					.getCfgContentValue("SYS_SETTING", "TMPFILE_PATH");
			// Rebuilds the temporary folder prefix, so that this prefix plus the handler's
			// relative output name, such as "exportfile/<millis>.xls", gives the local file path.
			if (!tempPath.endsWith(PATH_SEPARATOR)) {
				tempPath = tempPath + PATH_SEPARATOR;
			}
			try {
				// A handler that reports failure inside its result bean, as
				// DefaultExportFileHandler does, follows the normal path: its fail code and reason
				// are saved as the result and the remark.
				resultBean = exportFileHandler.execute(exportFileParam, params);

				exportFileParam.setExportFilename(resultBean
						.getExportFileName());
				exportFileParam.setFinishedDate(new Date());
				exportFileParam.setRemark(resultBean.getReason());
				exportFileParam.setResult(resultBean.getResult());
				exportFileParam.setTotal(resultBean.getTotal());
				/**
				 * 始终存入exportfile/路径即可，上传FTP的时候才统一转换成exportresult/路径存储
				 */
				exportFileParam.setOutputFile(resultBean.getOutputFileName());

				exportFileService.updateExportFileWithTrans(exportFileParam);
			} catch (Exception e) {
				exportFileParam.setRemark(e.getMessage());
				exportFileParam
						.setResult(EmallConstants.EXPORTFILE_RESULT_FAIL);
				exportFileService.updateExportFileWithTrans(exportFileParam);
				// The record is saved as failed before the exception is rethrown; an
				// EmallException passes on unchanged and any other exception is wrapped with its
				// text.
				if (e instanceof EmallException) {
					throw ((EmallException) e);
				} else {
					e.printStackTrace();
					super.logger.error(e.toString());
					throw new EmallException("", e.toString());
				}
			}

			// Upload errors are logged and saved on the record as result "2", and the temporary
			// file stays if the upload failed.
			try {
				if (exportFileParam.getOutputFile() != null
						&& !"".equals(exportFileParam.getOutputFile()) && 
						"A".equals(exportFileParam.getProcessFlag())) {

					IFtp ftpUtils = FtpFactory.getFtpUtils();
					String tempFile = tempPath + exportFileParam.getOutputFile();
					File outputFile = new File(tempFile);
					InputStream input = new FileInputStream(outputFile);

					// The remote name is "exportresult/" plus the relative name, so
					// "exportfile/<millis>.xls" becomes "exportresult/exportfile/<millis>.xls".
					boolean ftpResult = ftpUtils.upload("exportresult/"
							+ exportFileParam.getOutputFile(), input);
					ResourceUtils.close(input);
					if (!ftpResult) {
						throw new EmallException("", "上传失败");
					}
					// The file is deleted only after a successful upload; synchronous jobs never
					// enter this block, so their file stays in the temporary folder.
					outputFile.delete();
				}
			} catch (Exception e) {
				e.printStackTrace();
				super.logger.error(e.toString());
				exportFileParam.setRemark(e.getMessage());
				exportFileParam.setResult(EmallConstants.EXPORTFILE_RESULT_FAIL);
				exportFileService.updateExportFileWithTrans(exportFileParam);
			}
			// An upload failure changes only the stored record; the returned bean keeps the
			// handler's outcome.
			return resultBean;
		} catch(EmallException e) {
			throw e;
		}catch (Exception e) {
			e.printStackTrace();
			super.logger.error(e.toString());
			// A missing setting or handler bean fails before the handler runs; the record is
			// marked failed here so it does not stay at result "999".
			exportFileParam.setRemark(e.getMessage());
			exportFileParam.setResult(EmallConstants.EXPORTFILE_RESULT_FAIL);
			exportFileService.updateExportFileWithTrans(exportFileParam);
			throw new EmallException("", e.toString());
		}
	}

	public IExportFileSettingService getExportFileSettingService() {
		return exportFileSettingService;
	}

	public void setExportFileSettingService(
			IExportFileSettingService exportFileSettingService) {
		this.exportFileSettingService = exportFileSettingService;
	}

	public IExportFileService getExportFileService() {
		return exportFileService;
	}

	public void setExportFileService(IExportFileService exportFileService) {
		this.exportFileService = exportFileService;
	}
}
