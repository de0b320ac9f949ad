/*
 * Turns a query result into an Excel file in a local temporary folder and reports the outcome in a
 * result bean. execute fetches the rows through genDataBeans, then writes them using the header,
 * bean properties and sheet name that the protected getters read from the params map, so a
 * subclass can change any one of these by overriding one hook. A failure in any step is caught and
 * returned as a failed result rather than thrown.
 */
package com.mellerex.emall.base.common.export.service.impl;

import com.mellerex.emall.base.common.export.model.ExportFileParam;
import com.mellerex.emall.base.common.export.model.ExportFileProcessResultBean;
import com.mellerex.emall.base.common.export.service.IExportFileHandler;
import com.mellerex.emall.base.common.util.CfgContentCacheHandler;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.constant.EmallConstants;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.sysmgr.util.ExportExcelUtil;
import com.poson.daopub.database.IPublicDAO;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class DefaultExportFileHandler extends EmallBaseServiceImpl implements IExportFileHandler {

	private IPublicDAO publicDAO;

	public void setPublicDAO(IPublicDAO publicDAO) {
		this.publicDAO = publicDAO;
	}

	private Logger log =  Logger.getLogger(DefaultExportFileHandler.class);
	/**
	 * @see com.mellerex.emall.base.common.export.service.impl.ExportServiceImpl
	 * @param exportFileParam 导出文件参数
	 * @param params 特殊的上下文参数集合
	 * @return 业务文件导出处理结果
	 * @throws EmallException
	 */
	public ExportFileProcessResultBean execute(ExportFileParam exportFileParam,Map params) throws EmallException {
		ExportFileProcessResultBean resultBean = new ExportFileProcessResultBean();
		try {
			// Rows come from the SQL map id and parameter map stored under "sqlMapId" and
			// "sqlParam"; a null params map fails here and ends in the failed result below.
			List beanList = genDataBeans(params);
			
			//生成导出成Excel文件
			String tempPath = CfgContentCacheHandler.getInstance().getCfgContentValue("SYS_SETTING", "TMPFILE_PATH");
			if(!tempPath.endsWith("/")) {
				tempPath += "/";
			}
			// The folder is TMPFILE_PATH, plus "/" if it is missing, plus "exportfile/", so "/tmp"
			// becomes "/tmp/exportfile/"; ExportServiceImpl rebuilds the same prefix when it
			// uploads.
			tempPath += "exportfile/";
			File file = new File(tempPath);
			if(!file.exists()) {
				file.mkdirs();
			}
			String fileName = getFileName(params);
			//为上传文件生成FTP目录下的临时文件，使用时间戳毫秒数重命名，防止文件重名导致文件更新或者删除
			String tmpFileName = new Date().getTime() + ".xls";
			
			File tmpOutputFile = new File(tempPath + tmpFileName);
			FileOutputStream fos = new FileOutputStream(tmpOutputFile);
			ExportExcelUtil.exportToExcel(beanList, this.getHeaders(params), 
					this.getBeanProperties(params), this.getSheetName(params), fos);
			resultBean.setExportFileName(fileName);
			/**
			 * 所有文件存放在exportfile路径，上传文件到FTP时固定为exportresult路径即可
			 */
			resultBean.setOutputFileName("exportfile/" + tmpFileName);
			resultBean.setOutputFile(tmpOutputFile);
			resultBean.setResult(EmallConstants.EXPORTFILE_RESULT_SUCCESS);
			resultBean.setTotal(new Long(beanList.size()));
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e.toString());
			// On failure the total stays unset and the reason is the exception message.
			resultBean.setResult(EmallConstants.EXPORTFILE_RESULT_FAIL);
			resultBean.setReason(e.getMessage());
		}
		return resultBean;
	}
	protected String getHeaders(Map params) {
		return (String)params.get("header");
	}
	protected String getBeanProperties(Map params) {
		return (String)params.get("beanProperties");
	}
	protected String getSheetName(Map params) {
		return (String)params.get("sheetName");
	}
	protected String getFileName(Map params) {
		return (String)params.get("fileName");
	}
	protected List genDataBeans(Map params) throws EmallException {
		String sqlMapId = (String)params.get("sqlMapId");
		Map sqlParam = (Map)params.get("sqlParam");
		// The fixed arguments 0 and 10000 bound the selection; neither comes from params.
		return publicDAO.selectBySqlMapId(sqlMapId,sqlParam,0,10000);
	}
}
