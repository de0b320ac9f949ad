/*
 * Mutable holder for one operation-log entry: the business table, operation type, object id and
 * name, memo, result, five text and five numeric filter slots, and a map of source tables and
 * fields. Every field starts null and is set and read through plain getters and setters with no
 * checks; toString renders all seventeen fields in a fixed order as "name:value;" pairs.
 */
package com.mellerex.emall.pub.util.model;

import com.mellerex.emall.pub.util.StringUtil;

import java.io.Serializable;
import java.util.Map;

/**
 * As Serializable, an instance can be written only if every value held in srcKeyMap is
 * serializable too; Cloneable permits Object.clone, which copies field references, so a clone
 * would share the same srcKeyMap.
 */
public class OperLogTempBean implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private String tabName = null; // 业务表系统简称和表名
	private String busiType = null; // 业务操作标识，如新增、编辑、删除、校验等
	private String objId = null; // 当前操作涉及的对象ID
	private String objName = null; // 当前操作涉及的对象业务描述，例如订单操作，那么填写订单号
	private String memo = null; // 操作描述和备注
	private String logResult = null; // 存放对象操作的结果，如校验结果，是否成功，或对象状态等
	private String defStr1 = null; // 用于日志过滤-文本参数1
	private String defStr2 = null; // 用于日志过滤-文本参数2
	private String defStr3 = null; // 用于日志过滤-文本参数3
	private String defStr4 = null; // 用于日志过滤-文本参数4
	private String defStr5 = null; // 用于日志过滤-文本参数5
	/**
	 * Numeric slots are boxed Longs so null can mean unset; callers unboxing them must check for
	 * null first.
	 */
	private Long defNum1 = null; // 用于日志过滤-数字参数1
	private Long defNum2 = null; // 用于日志过滤-数字参数2
	private Long defNum3 = null; // 用于日志过滤-数字参数3
	private Long defNum4 = null; // 用于日志过滤-数字参数4
	private Long defNum5 = null; // 用于日志过滤-数字参数5
	private Map<String, Object> srcKeyMap = null; // 原始数据来源的表及字段

	public String getTabName() {
		return tabName;
	}

	public void setTabName(String tabName) {
		this.tabName = tabName;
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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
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

	/**
	 * Returns the stored map itself, not a copy, so changes made through it show in this bean.
	 */
	public Map<String, Object> getSrcKeyMap() {
		return srcKeyMap;
	}

	/**
	 * Keeps the caller's map reference as given; later changes to that map alter this bean and its
	 * toString output.
	 */
	public void setSrcKeyMap(Map<String, Object> srcKeyMap) {
		this.srcKeyMap = srcKeyMap;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Text fields pass through StringUtil.handleNULL with "NULL" as the fallback, while the
		// numeric fields and the map are appended directly.
		sb.append("tabName:").append(StringUtil.handleNULL(this.tabName, "NULL")).append(";");
		sb.append("busiType:").append(StringUtil.handleNULL(this.busiType, "NULL")).append(";");
		sb.append("objId:").append(StringUtil.handleNULL(this.objId, "NULL")).append(";");
		sb.append("objName:").append(StringUtil.handleNULL(this.objName, "NULL")).append(";");
		sb.append("memo:").append(StringUtil.handleNULL(this.memo, "NULL")).append(";");
		sb.append("logResult:").append(StringUtil.handleNULL(this.logResult, "NULL")).append(";");
		sb.append("defStr1:").append(StringUtil.handleNULL(this.defStr1, "NULL")).append(";");
		sb.append("defStr2:").append(StringUtil.handleNULL(this.defStr2, "NULL")).append(";");
		sb.append("defStr3:").append(StringUtil.handleNULL(this.defStr3, "NULL")).append(";");
		sb.append("defStr4:").append(StringUtil.handleNULL(this.defStr4, "NULL")).append(";");
		sb.append("defStr5:").append(StringUtil.handleNULL(this.defStr5, "NULL")).append(";");
		// StringBuilder appends a null Long as "null", so an unset slot prints "defNum1:null;".
		sb.append("defNum1:").append(this.defNum1).append(";");
		sb.append("defNum2:").append(this.defNum2).append(";");
		sb.append("defNum3:").append(this.defNum3).append(";");
		sb.append("defNum4:").append(this.defNum4).append(";");
		sb.append("defNum5:").append(this.defNum5).append(";");
		// The map prints through its own toString, e.g. {tab=ORDER} gives
		// "srcKeyMap:{tab=ORDER};", or "null" when unset.
		sb.append("srcKeyMap:").append(this.srcKeyMap).append(";");
		return sb.toString();
	}

}
