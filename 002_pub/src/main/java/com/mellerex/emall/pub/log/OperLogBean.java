/*
 * Carries one operation-log row. Callers set the table name, log type and descriptive fields;
 * LogManagerHelper fills in the id, note and modification date and passes the bean to the DAO
 * insert for TB_PM_OPER_LOG. The constructor calls clear, which calls the superclass clear and
 * then nulls the fields it lists, so an instance can be reused from a blank state. The log type
 * selects LogManagerHelper's branch, and only the exact strings INSERT, SELECT, UPDATE, DELETE and
 * AUDIT can produce rows.
 */
package com.mellerex.emall.pub.log;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;
import java.util.Date;

public class OperLogBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 日志流水号 *
	 */
	private Long logId;
	/**
	 * 表名 *
	 */
	private String tabName;
	/**
	 * 日志类别 INSERT,SELECT,DELETE,UPDATE,AUDIT *
	 */
	private String logType;
	/**
	 * Display text kept beside logType. LogManagerHelper skips nameOf-prefixed properties when it
	 * builds notes from a bean.
	 */
	private String nameOfLogType;
	/**
	 * 业务类别 参照日志类别代码表或各模块扩展 *
	 */
	private String busiType;
	/**
	 * 操作对象ID *
	 */
	private String objId;
	/**
	 * 操作对象名称 *
	 */
	private String objName;
	/**
	 * 内容 *
	 */
	private String logNote;
	/**
	 * 地市 *
	 */
	private String cityId;
	private String nameOfCityId;
	/**
	 * 版本号 *
	 */
	private String verNo;
	/**
	 * 操作者 *
	 */
	private String modiStaff;
	private String nameOfModiStaff;
	/**
	 * 操作日期时间 *
	 */
	private Date modiDate;
	/**
	 * 工号 *
	 */
	private String memo;
	/**
	 * ip
	 */
	private String logIp;
	/**
	 * 操作成功/失败/未知
	 */
	private String logResult;
	/**
	 * 默认字符串1
	 */
	private String defStr1;
	/**
	 * 默认字符串2
	 */
	private String defStr2;
	/**
	 * 默认字符串3
	 */
	private String defStr3;
	/**
	 * 默认字符串4
	 */
	private String defStr4;
	/**
	 * 默认字符串5
	 */
	private String defStr5;
	/**
	 * 默认数字1
	 */
	private Long defNum1;
	/**
	 * 默认数字2
	 */
	private Long defNum2;
	/**
	 * 默认数字3
	 */
	private Long defNum3;
	/**
	 * 默认数字4
	 */
	private Long defNum4;
	/**
	 * 默认数字5
	 */
	private Long defNum5;

	/**
	 * Calls clear after the superclass constructor, so a new bean starts from the same null state
	 * as a cleared one.
	 */
	public OperLogBean() {
		super();
		clear();
	}

	public void clear() {
		// Delegates to the superclass clear first, then nulls this class's fields.
		super.clear();
		// 日志流水号 *
		logId = null;
		// 表名 *
		tabName = null;
		// 日志类别 INSERT,SELECT,DELETE,UPDATE,AUDIT *
		logType = null;
		// 业务类别 参照日志类别代码表或各模块扩展 *
		busiType = null;
		// 操作对象ID *
		objId = null;
		// 操作对象名称 *
		objName = null;
		// 内容 *
		logNote = null;
		// 地市 *
		cityId = null;
		nameOfCityId = null;
		// 版本号 *
		verNo = null;
		// 操作者 *
		modiStaff = null;
		nameOfModiStaff = null;
		// 操作日期时间 *
		modiDate = null;
		// 工号 *
		memo = null;
		// ip
		logIp = null;
		// 操作成功/失败/未知
		logResult = null;
		// 默认字符串1
		defStr1 = null;
		// 默认字符串2
		defStr2 = null;
		// 默认字符串3
		defStr3 = null;
		// 默认字符串4
		defStr4 = null;
		// 默认字符串5
		defStr5 = null;
		// 默认数字1
		defNum1 = null;
		// 默认数字2
		defNum2 = null;
		// 默认数字3
		defNum3 = null;
		// 默认数字4
		defNum4 = null;
		// 默认数字5
		defNum5 = null;
	}

	public Long getLogId() {
		return logId;
	}

	/**
	 * Receives a new sequence value from LogManagerHelper before each insert; for DELETE the same
	 * bean gets a new id for each logged record.
	 */
	public void setLogId(Long logId) {
		this.logId = logId;
	}

	public String getTabName() {
		return tabName;
	}

	/**
	 * Used as the logged table name, as the table name for the DAO select in UPDATE and DELETE,
	 * and as the prefix of the "_select" statement that supplies column names.
	 */
	public void setTabName(String tabName) {
		this.tabName = tabName;
	}

	public String getLogType() {
		return logType;
	}

	/**
	 * writeLogTable compares this value with case-sensitive equals, so a lower-case "insert"
	 * writes no row.
	 */
	public void setLogType(String logType) {
		this.logType = logType;
	}

	public String getBusiType() {
		return busiType;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public String getObjId() {
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getObjName() {
		return objName;
	}

	public void setObjName(String objName) {
		this.objName = objName;
	}

	public String getLogNote() {
		return logNote;
	}

	/**
	 * LogManagerHelper stores a note of at most 3000 characters here, with HTML-escaped values
	 * inside span markup.
	 */
	public void setLogNote(String logNote) {
		this.logNote = logNote;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getNameOfCityId() {
		return nameOfCityId;
	}

	public void setNameOfCityId(String nameOfCityId) {
		this.nameOfCityId = nameOfCityId;
	}

	public String getVerNo() {
		return verNo;
	}

	public void setVerNo(String verNo) {
		this.verNo = verNo;
	}

	public String getModiStaff() {
		return modiStaff;
	}

	public void setModiStaff(String modiStaff) {
		this.modiStaff = modiStaff;
	}

	public String getNameOfModiStaff() {
		return nameOfModiStaff;
	}

	public void setNameOfModiStaff(String nameOfModiStaff) {
		this.nameOfModiStaff = nameOfModiStaff;
	}

	public Date getModiDate() {
		return modiDate;
	}

	/**
	 * writeLogTable overwrites this with the current time on every call, before it decides whether
	 * a row is written. The Date is stored and returned by reference.
	 */
	public void setModiDate(Date modiDate) {
		this.modiDate = modiDate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getLogIp() {
		return logIp;
	}

	public void setLogIp(String logIp) {
		this.logIp = logIp;
	}

	public String getLogResult() {
		return logResult;
	}

	public void setLogResult(String logResult) {
		this.logResult = logResult;
	}

	public String getDefStr1() {
		return defStr1;
	}

	public void setDefStr1(String defStr1) {
		this.defStr1 = defStr1;
	}

	public String getDefStr2() {
		return defStr2;
	}

	public void setDefStr2(String defStr2) {
		this.defStr2 = defStr2;
	}

	public String getDefStr3() {
		return defStr3;
	}

	public void setDefStr3(String defStr3) {
		this.defStr3 = defStr3;
	}

	public String getDefStr4() {
		return defStr4;
	}

	public void setDefStr4(String defStr4) {
		this.defStr4 = defStr4;
	}

	public String getDefStr5() {
		return defStr5;
	}

	public void setDefStr5(String defStr5) {
		this.defStr5 = defStr5;
	}

	public Long getDefNum1() {
		return defNum1;
	}

	public void setDefNum1(Long defNum1) {
		this.defNum1 = defNum1;
	}

	public Long getDefNum2() {
		return defNum2;
	}

	public void setDefNum2(Long defNum2) {
		this.defNum2 = defNum2;
	}

	public Long getDefNum3() {
		return defNum3;
	}

	public void setDefNum3(Long defNum3) {
		this.defNum3 = defNum3;
	}

	public Long getDefNum4() {
		return defNum4;
	}

	public void setDefNum4(Long defNum4) {
		this.defNum4 = defNum4;
	}

	public Long getDefNum5() {
		return defNum5;
	}

	public void setDefNum5(Long defNum5) {
		this.defNum5 = defNum5;
	}

	public String getNameOfLogType() {
		return nameOfLogType;
	}

	public void setNameOfLogType(String nameOfLogType) {
		this.nameOfLogType = nameOfLogType;
	}

}
