/*
 * Starts an export job. It refuses to start while a record from today that matches the caller's
 * param is waiting or running. Otherwise it writes a new record and hands the param and context
 * map to the worker. The work runs in the calling thread for flag "S" and in a new thread for any
 * other flag.
 */
package com.mellerex.emall.base.common.export.service.impl;

import com.mellerex.emall.base.common.export.model.ExportFileParam;
import com.mellerex.emall.base.common.export.model.ExportFileProcessResultBean;
import com.mellerex.emall.base.common.export.service.IExportFileService;
import com.mellerex.emall.base.common.export.service.IExportProcessService;
import com.mellerex.emall.base.common.export.service.IExportService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.constant.EmallConstants;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.emall.pub.util.DateUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;

public class ExportProcessServiceImpl extends EmallBaseServiceImpl implements IExportProcessService{

	private IExportFileService exportFileService;
	private IExportService exportService;
	private DataSourceTransactionManager transactionManager;
	
	@Override
	public ExportFileProcessResultBean process(ExportFileParam exportFileParam, Map params) throws EmallException {
		//判断该员工有没有正在导出的业务，如果有则提示用户该业务完成后再导出
		checkStaffHasExportingJob(exportFileParam);
		// Each call takes a new worker, so a running thread keeps the params it was given.
		IExportService exportService = getExportService();
			//设置成默认以同步处理
			if(exportFileParam.getProcessFlag() == null || "".equals(exportFileParam.getProcessFlag())) {
				// A null or empty flag becomes "S". Any other value, not only "A", takes the
				// thread branch below, but ExportServiceImpl uploads the file only for "A".
				exportFileParam.setProcessFlag("S");
			}
			exportFileParam.setExportDate(new Date());
			// The record is inserted with the result the check left on the param, the waiting
			// code, so a second matching request from today is refused from here on.
			exportFileService.addExportFileWithTrans(exportFileParam);
			
			exportService.setParams(params);
			exportService.setExportFileParam(exportFileParam);
		
			ExportFileProcessResultBean resultBean = null;
			
			if("S".equals(exportFileParam.getProcessFlag())) {
				resultBean = exportService.execute();
			}else {
				// The thread calls run(), which logs any failure instead of passing it back; the
				// caller gets null and must read the outcome from the record.
				new Thread(exportService).start();
			}
			
			return resultBean;
	}
	
	/**
	 * Looks for a record from today onward with result "0" (waiting) or "999" (running) matching
	 * the other fields already set on the param, which throws if one is found.
	 */
	private void checkStaffHasExportingJob(ExportFileParam exportFileParam) {
		exportFileParam.setResult(EmallConstants.EXPORTFILE_RESULT_WAITTING);
		exportFileParam.setExportDateRange1(DateUtil.convertDateToString(new Date(), "yyyy-MM-dd") + " 00:00:00");
		
		List list = exportFileService.findByCondition(exportFileParam);
		if(list == null || list.isEmpty()) {
			// The running code is tried only when no waiting record is found, and the result is
			// then set back to waiting so that the insert after the check records a waiting job.
			exportFileParam.setResult(EmallConstants.EXPORTFILE_RESULT_PROCESSING);
			list = exportFileService.findByCondition(exportFileParam);
			exportFileParam.setResult(EmallConstants.EXPORTFILE_RESULT_WAITTING);
		}
		if(list != null && list.size() > 0) {
			throw new EmallException("", "该用户已经有正在导出的事务，请等待该事务完成后再进行新的导出");
		}
		
		//清空查询用的导出日期范围
		exportFileParam.setExportDateRange1(null);
	}
	
	public IExportFileService getExportFileService() {
		return exportFileService;
	}

	public void setExportFileService(IExportFileService exportFileService) {
		this.exportFileService = exportFileService;
	}
	public IExportService getExportService() {
		return exportService;
	}
	public void setExportService(IExportService exportService) {
		this.exportService = exportService;
	}

	public DataSourceTransactionManager getTransactionManager() {
		return transactionManager;
	}

	public void setTransactionManager(DataSourceTransactionManager transactionManager) {
		this.transactionManager = transactionManager;
	}
}
