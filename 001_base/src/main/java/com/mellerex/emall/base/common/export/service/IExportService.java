package com.mellerex.emall.base.common.export.service;

import com.mellerex.emall.base.common.export.model.ExportFileParam;
import com.mellerex.emall.base.common.export.model.ExportFileProcessResultBean;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.Map;

/**
 * Each instance (a prototype bean) holds the state of one job, so the setters must be called
 * before execute or run.
 */
public interface IExportService extends Runnable{

	void setParams(Map params);
	
	void setExportFileParam(ExportFileParam exportFileParam);
	
	ExportFileProcessResultBean execute() throws EmallException;
}
