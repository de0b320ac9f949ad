/*
 * Writes operation log records for insert, update, delete and select actions. Each public method
 * names the log type and passes the affected object (null for delete) to writeLog. writeLog copies
 * the caller's fields into an OperLogBean, adds the staff and city from the "staff" session
 * attribute of the current Struts request, the client IP and the type, and then hands the log to
 * LogManagerHelper.writeLogTable. A logging failure never reaches the business code that called
 * it.
 */
package com.mellerex.emall.pub.util;

import com.mellerex.emall.pub.log.LogManagerHelper;
import com.mellerex.emall.pub.log.OperLogBean;
import com.mellerex.emall.pub.util.model.OperLogTempBean;
import com.mellerex.sysmgr.dao.model.sm.SysstaffBean;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;

/**
 * 		日志工具类
 * 		主要功能：写入操作日志
 * 		日志类型：INSERT / UPDATE / DELETE / SELECT
 */
public class OperLogUtil {

	private static Logger logger = Logger.getLogger(OperLogUtil.class);
	

	/**
	 * 写入新增的日志
	 */
	public static void writeLogForAdd(OperLogTempBean bean, Object addBean) {
		writeLog(bean, "INSERT", addBean);
	}
	
	/**
	 * 写入修改后的日志
	 */
	public static void writeLogForUpdate(OperLogTempBean bean, Object updateBean) {
		writeLog(bean, "UPDATE", updateBean);
	}
	
	/**
	 * 写入删除的日志
	 */
	public static void writeLogForDelete(OperLogTempBean bean) {
		writeLog(bean, "DELETE", null);
	}
	
	/**
	 * 写入查询的日志
	 */
	public static void writeLogForSelect(OperLogTempBean bean, Object selectBean) {
		writeLog(bean, "SELECT", selectBean);
	}
	

	/**
	 * 供上层调用的日志写入方法
	 * @param bean  自定义日志数据信息
	 * @param logType 日志类型
	 * @param newBean 操作涉及的数据对象
	 */
	private static void writeLog(OperLogTempBean bean, String logType, Object newBean) {
		// Everything is inside one catch of Throwable, so any failure only produces an error entry
		// and no log row, and the caller's work goes on.
		try {
			//设置日志
			OperLogBean log = toOperLogBean(bean);
			//域用户信息
			HttpServletRequest request = ServletActionContext.getRequest();
			HttpSession session = request.getSession();
			// Needs a current Struts request whose session holds a SysstaffBean under "staff".
			// Outside a request, or with no staff logged in, a NullPointerException is thrown here
			// or just above; the catch below handles it, and the log is not written.
			SysstaffBean staff = (SysstaffBean)session.getAttribute("staff");
			log.setModiStaff(staff.getStaffId());
			log.setNameOfModiStaff(staff.getStaffName());
			log.setCityId(staff.getCityId());
			log.setNameOfCityId(staff.getNameOfCityId());
			//IP
			log.setLogIp(IPUtils.getIpAddr());
			//日志类型
			log.setLogType(logType);
			
			//日志表主键
			Map<String, Object> srcKeyMap = bean.getSrcKeyMap();
			// When the caller gives no source key map, an empty one is passed, so writeLogTable
			// never receives null.
			if (srcKeyMap == null) {
				srcKeyMap = new HashMap<String, Object>();
			}
			
			//写入操作日志
			LogManagerHelper.writeLogTable(log, srcKeyMap, newBean);
			
		} catch (Throwable e) {
			logger.error("写入日志出错：" + bean.toString(), e);
		}
	}
	

	/**
	 * 日志封装，设置对象属性
	 * @param bean
	 * @return
	 */
	private static OperLogBean toOperLogBean(OperLogTempBean bean) {
		
		// Only copies the caller-supplied fields. Staff, city, IP and log type are added later in
		// writeLog.
		OperLogBean log = new OperLogBean();
		
		log.setTabName(bean.getTabName());
		log.setBusiType(bean.getBusiType());
		log.setObjId(bean.getObjId());
		log.setObjName(bean.getObjName());
		log.setMemo(bean.getMemo());
		log.setLogResult(bean.getLogResult());
		
		log.setDefStr1(bean.getDefStr1());
		log.setDefStr2(bean.getDefStr2());
		log.setDefStr3(bean.getDefStr3());
		log.setDefStr4(bean.getDefStr4());
		log.setDefStr5(bean.getDefStr5());
		
		log.setDefNum1(bean.getDefNum1());
		log.setDefNum2(bean.getDefNum2());
		log.setDefNum3(bean.getDefNum3());
		log.setDefNum4(bean.getDefNum4());
		log.setDefNum5(bean.getDefNum5());
		
		return log;
	}
	
}
