package com.mellerex.emall.pub.log;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;
import java.util.Date;

/**
 * 历史日志记录Param类，用于构造历史日志记录SQL列表和其他查询
 * @srvtype	历史日志记录Param类
 */

public  class OperLogParam extends DBTableParamBean implements Serializable, Cloneable {

	// 日志ID,主键
	private Long logId;						
	// 历史表名称
	private String tabName;						
	// 历史表名称 模糊查询开始字段
	private String tabNameLikeRange;						
	// 日志类型 0：正向，1：误删后的恢复
	private String logType;						
	// 日志类型 0：正向，1：误删后的恢复 模糊查询开始字段
	private String logTypeLikeRange;						
	// 业务类型 1、创建、2、修改、3、删除（不带删除日志标志时）
	private String busiType;						
	// 业务类型 1、创建、2、修改、3、删除（不带删除日志标志时） 模糊查询开始字段
	private String busiTypeLikeRange;						
	// 对象ID,可能是手机号码和集团客户ID等等
	private String objId;						
	// 对象ID,可能是手机号码和集团客户ID等等 模糊查询开始字段
	private String objIdLikeRange;						
	// 对象名称,可能是集团客户名称和商品名称
	private String objName;						
	// 对象名称,可能是集团客户名称和商品名称 模糊查询开始字段
	private String objNameLikeRange;						
	// 记录信息提示
	private String logNote;						
	// 记录信息提示 模糊查询开始字段
	private String logNoteLikeRange;						
	// 地市ID
	private String cityId;						
	// 地市ID 模糊查询开始字段
	private String cityIdLikeRange;						
	// 记录版本号
	private String verNo;						
	// 记录版本号 模糊查询开始字段
	private String verNoLikeRange;						
	// 操作者ID
	private String modiStaff;						
	// 操作者ID 模糊查询开始字段
	private String modiStaffLikeRange;						
	// 修改日期
	private Date modiDate;						
	// 修改 开始范围字段
	private Date modiDateRange1;						
	// 修改 结束范围字段
	private Date modiDateRange2;						
	// 备注，由触发器实现
	private String memo;						
	// 备注，由触发器实现 模糊查询开始字段
	private String memoLikeRange;						
	// 登录IP
	private String logIp;						
	// 登录IP 模糊查询开始字段
	private String logIpLikeRange;						
	// 操作业务明细
	private String logResult;						
	// 操作业务明细 模糊查询开始字段
	private String logResultLikeRange;						
	// 扩展字段1
	private String defStr1;						
	// 扩展字段1 模糊查询开始字段
	private String defStr1LikeRange;						
	// 扩展字段2
	private String defStr2;						
	// 扩展字段2 模糊查询开始字段
	private String defStr2LikeRange;						
	// 扩展字段3
	private String defStr3;						
	// 扩展字段3 模糊查询开始字段
	private String defStr3LikeRange;						
	// 扩展字段4
	private String defStr4;						
	// 扩展字段4 模糊查询开始字段
	private String defStr4LikeRange;						
	// 扩展字段5
	private String defStr5;						
	// 扩展字段5 模糊查询开始字段
	private String defStr5LikeRange;						
	// 扩展数字字段1
	private Long defNum1;						
	// 扩展数字字段2
	private Long defNum2;						
	// 扩展数字字段3
	private Long defNum3;						
	// 扩展数字字段4
	private Long defNum4;						
	// 扩展数字字段5
	private Long defNum5;						
	
	/**
	 * 职员集合
	 */
	private String staffIds;
	
	/**
	 * 渠道集合
	 */
	private String channelIds;

	/**
	 * Staff and channel sets are each held as a single String, not as a list.
	 */
	public String getStaffIds() {
		return staffIds;
	}

	public void setStaffIds(String staffIds) {
		this.staffIds = staffIds;
	}

	public String getChannelIds() {
		return channelIds;
	}

	public void setChannelIds(String channelIds) {
		this.channelIds = channelIds;
	}
	/**
	  * 构造函数，初始化属性
	 */
	public  OperLogParam() {
		// Starts from the all-null state that clear() produces, so the base class state and every
		// field here begin unset.
		clear();
	}

	/**
	  * 清空所有属性
	 */
	@Override
	public void clear() {
		// The base class is reset first, then this class's own fields, so one call returns the
		// whole object to its constructed state.
		super.clear();
		// Each plain field and its LikeRange companion are nulled in pairs; a new field added to
		// the class needs its own line here to be reset too.
		this.logId = null;
		this.tabName = null;
		this.tabNameLikeRange = null;
		this.logType = null;
		this.logTypeLikeRange = null;
		this.busiType = null;
		this.busiTypeLikeRange = null;
		this.objId = null;
		this.objIdLikeRange = null;
		this.objName = null;
		this.objNameLikeRange = null;
		this.logNote = null;
		this.logNoteLikeRange = null;
		this.cityId = null;
		this.cityIdLikeRange = null;
		this.verNo = null;
		this.verNoLikeRange = null;
		this.modiStaff = null;
		this.modiStaffLikeRange = null;
		// modiDate holds a single date, while modiDateRange1 and modiDateRange2 hold the start and
		// end of a date range; all three are cleared together.
		this.modiDate = null;
		this.modiDateRange1 = null;
		this.modiDateRange2 = null;
		this.memo = null;
		this.memoLikeRange = null;
		this.logIp = null;
		this.logIpLikeRange = null;
		this.logResult = null;
		this.logResultLikeRange = null;
		this.defStr1 = null;
		this.defStr1LikeRange = null;
		this.defStr2 = null;
		this.defStr2LikeRange = null;
		this.defStr3 = null;
		this.defStr3LikeRange = null;
		this.defStr4 = null;
		this.defStr4LikeRange = null;
		this.defStr5 = null;
		this.defStr5LikeRange = null;
		// The numeric extension fields have no LikeRange companion, so only the value itself is
		// reset.
		this.defNum1 = null;
		this.defNum2 = null;
		this.defNum3 = null;
		this.defNum4 = null;
		this.defNum5 = null;
		this.staffIds = null;
		this.channelIds = null;
	}

	/**
	  * 取得：日志ID,主键
	  * @return logId
	 */
	public Long getLogId() {
		return logId;
	}

	/**
	  * 设置：日志ID,主键
	  * @param logId
	 */
	public void setLogId(Long logId) {
		this.logId=logId;
	}

	/**
	  * 取得：历史表名称
	  * @return tabName
	 */
	public String getTabName() {
		return tabName;
	}

	/**
	  * 设置：历史表名称
	  * @param tabName
	 */
	public void setTabName(String tabName) {
		this.tabName=tabName;
	}

	/**
	  * 取得：历史表名称的模糊查询值
	  * @return tabNameLikeRange
	 */
	public String getTabNameLikeRange() {
		return tabNameLikeRange;
	}

	/**
	  * 设置：历史表名称的模糊查询值
	  * @param tabNameLikeRange
	 */
	public void setTabNameLikeRange(String tabNameLikeRange) {
		this.tabNameLikeRange=tabNameLikeRange;
	}

	/**
	  * 取得：日志类型 0：正向，1：误删后的恢复
	  * @return logType
	 */
	public String getLogType() {
		return logType;
	}

	/**
	  * 设置：日志类型 0：正向，1：误删后的恢复
	  * @param logType
	 */
	public void setLogType(String logType) {
		this.logType=logType;
	}

	/**
	  * 取得：日志类型 0：正向，1：误删后的恢复的模糊查询值
	  * @return logTypeLikeRange
	 */
	public String getLogTypeLikeRange() {
		return logTypeLikeRange;
	}

	/**
	  * 设置：日志类型 0：正向，1：误删后的恢复的模糊查询值
	  * @param logTypeLikeRange
	 */
	public void setLogTypeLikeRange(String logTypeLikeRange) {
		this.logTypeLikeRange=logTypeLikeRange;
	}

	/**
	  * 取得：业务类型 1、创建、2、修改、3、删除（不带删除日志标志时）
	  * @return busiType
	 */
	public String getBusiType() {
		return busiType;
	}

	/**
	  * 设置：业务类型 1、创建、2、修改、3、删除（不带删除日志标志时）
	  * @param busiType
	 */
	public void setBusiType(String busiType) {
		this.busiType=busiType;
	}

	/**
	  * 取得：业务类型 1、创建、2、修改、3、删除（不带删除日志标志时）的模糊查询值
	  * @return busiTypeLikeRange
	 */
	public String getBusiTypeLikeRange() {
		return busiTypeLikeRange;
	}

	/**
	  * 设置：业务类型 1、创建、2、修改、3、删除（不带删除日志标志时）的模糊查询值
	  * @param busiTypeLikeRange
	 */
	public void setBusiTypeLikeRange(String busiTypeLikeRange) {
		this.busiTypeLikeRange=busiTypeLikeRange;
	}

	/**
	  * 取得：对象ID,可能是手机号码和集团客户ID等等
	  * @return objId
	 */
	public String getObjId() {
		return objId;
	}

	/**
	  * 设置：对象ID,可能是手机号码和集团客户ID等等
	  * @param objId
	 */
	public void setObjId(String objId) {
		this.objId=objId;
	}

	/**
	  * 取得：对象ID,可能是手机号码和集团客户ID等等的模糊查询值
	  * @return objIdLikeRange
	 */
	public String getObjIdLikeRange() {
		return objIdLikeRange;
	}

	/**
	  * 设置：对象ID,可能是手机号码和集团客户ID等等的模糊查询值
	  * @param objIdLikeRange
	 */
	public void setObjIdLikeRange(String objIdLikeRange) {
		this.objIdLikeRange=objIdLikeRange;
	}

	/**
	  * 取得：对象名称,可能是集团客户名称和商品名称
	  * @return objName
	 */
	public String getObjName() {
		return objName;
	}

	/**
	  * 设置：对象名称,可能是集团客户名称和商品名称
	  * @param objName
	 */
	public void setObjName(String objName) {
		this.objName=objName;
	}

	/**
	  * 取得：对象名称,可能是集团客户名称和商品名称的模糊查询值
	  * @return objNameLikeRange
	 */
	public String getObjNameLikeRange() {
		return objNameLikeRange;
	}

	/**
	  * 设置：对象名称,可能是集团客户名称和商品名称的模糊查询值
	  * @param objNameLikeRange
	 */
	public void setObjNameLikeRange(String objNameLikeRange) {
		this.objNameLikeRange=objNameLikeRange;
	}

	/**
	  * 取得：记录信息提示
	  * @return logNote
	 */
	public String getLogNote() {
		return logNote;
	}

	/**
	  * 设置：记录信息提示
	  * @param logNote
	 */
	public void setLogNote(String logNote) {
		this.logNote=logNote;
	}

	/**
	  * 取得：记录信息提示的模糊查询值
	  * @return logNoteLikeRange
	 */
	public String getLogNoteLikeRange() {
		return logNoteLikeRange;
	}

	/**
	  * 设置：记录信息提示的模糊查询值
	  * @param logNoteLikeRange
	 */
	public void setLogNoteLikeRange(String logNoteLikeRange) {
		this.logNoteLikeRange=logNoteLikeRange;
	}

	/**
	  * 取得：地市ID
	  * @return cityId
	 */
	public String getCityId() {
		return cityId;
	}

	/**
	  * 设置：地市ID
	  * @param cityId
	 */
	public void setCityId(String cityId) {
		this.cityId=cityId;
	}

	/**
	  * 取得：地市ID的模糊查询值
	  * @return cityIdLikeRange
	 */
	public String getCityIdLikeRange() {
		return cityIdLikeRange;
	}

	/**
	  * 设置：地市ID的模糊查询值
	  * @param cityIdLikeRange
	 */
	public void setCityIdLikeRange(String cityIdLikeRange) {
		this.cityIdLikeRange=cityIdLikeRange;
	}

	/**
	  * 取得：记录版本号
	  * @return verNo
	 */
	public String getVerNo() {
		return verNo;
	}

	/**
	  * 设置：记录版本号
	  * @param verNo
	 */
	public void setVerNo(String verNo) {
		this.verNo=verNo;
	}

	/**
	  * 取得：记录版本号的模糊查询值
	  * @return verNoLikeRange
	 */
	public String getVerNoLikeRange() {
		return verNoLikeRange;
	}

	/**
	  * 设置：记录版本号的模糊查询值
	  * @param verNoLikeRange
	 */
	public void setVerNoLikeRange(String verNoLikeRange) {
		this.verNoLikeRange=verNoLikeRange;
	}

	/**
	  * 取得：操作者ID
	  * @return modiStaff
	 */
	public String getModiStaff() {
		return modiStaff;
	}

	/**
	  * 设置：操作者ID
	  * @param modiStaff
	 */
	public void setModiStaff(String modiStaff) {
		this.modiStaff=modiStaff;
	}

	/**
	  * 取得：操作者ID的模糊查询值
	  * @return modiStaffLikeRange
	 */
	public String getModiStaffLikeRange() {
		return modiStaffLikeRange;
	}

	/**
	  * 设置：操作者ID的模糊查询值
	  * @param modiStaffLikeRange
	 */
	public void setModiStaffLikeRange(String modiStaffLikeRange) {
		this.modiStaffLikeRange=modiStaffLikeRange;
	}

	/**
	  * 取得：修改日期
	  * @return modiDate
	 */
	public Date getModiDate() {
		return modiDate;
	}

	/**
	  * 设置：修改日期
	  * @param modiDate
	 */
	public void setModiDate(Date modiDate) {
		this.modiDate=modiDate;
	}

	/**
	  * 取得：修改日期开始范围
	  * @return modiDateRange1
	 */
	public Date getModiDateRange1() {
		return modiDateRange1;
	}

	/**
	  * 设置：修改日期开始范围
	  * @param modiDateRange1
	 */
	public void setModiDateRange1(Date modiDateRange1) {
		this.modiDateRange1=modiDateRange1;
	}

	/**
	  * 取得：修改日期结束范围
	  * @return modiDateRange2
	 */
	public Date getModiDateRange2() {
		return modiDateRange2;
	}

	/**
	  * 设置：修改日期结束范围
	  * @param modiDateRange2
	 */
	public void setModiDateRange2(Date modiDateRange2) {
		this.modiDateRange2=modiDateRange2;
	}

	/**
	  * 取得：备注，由触发器实现
	  * @return memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	  * 设置：备注，由触发器实现
	  * @param memo
	 */
	public void setMemo(String memo) {
		this.memo=memo;
	}

	/**
	  * 取得：备注，由触发器实现的模糊查询值
	  * @return memoLikeRange
	 */
	public String getMemoLikeRange() {
		return memoLikeRange;
	}

	/**
	  * 设置：备注，由触发器实现的模糊查询值
	  * @param memoLikeRange
	 */
	public void setMemoLikeRange(String memoLikeRange) {
		this.memoLikeRange=memoLikeRange;
	}
	

	/**
	  * 取得：登录IP
	  * @return logIp
	 */
	public String getLogIp() {
		return logIp;
	}

	/**
	  * 设置：登录IP
	  * @param logIp
	 */
	public void setLogIp(String logIp) {
		this.logIp=logIp;
	}

	/**
	  * 取得：登录IP的模糊查询值
	  * @return logIpLikeRange
	 */
	public String getLogIpLikeRange() {
		return logIpLikeRange;
	}

	/**
	  * 设置：登录IP的模糊查询值
	  * @param logIpLikeRange
	 */
	public void setLogIpLikeRange(String logIpLikeRange) {
		this.logIpLikeRange=logIpLikeRange;
	}

	/**
	  * 取得：操作业务明细
	  * @return logResult
	 */
	public String getLogResult() {
		return logResult;
	}

	/**
	  * 设置：操作业务明细
	  * @param logResult
	 */
	public void setLogResult(String logResult) {
		this.logResult=logResult;
	}

	/**
	  * 取得：操作业务明细的模糊查询值
	  * @return logResultLikeRange
	 */
	public String getLogResultLikeRange() {
		return logResultLikeRange;
	}

	/**
	  * 设置：操作业务明细的模糊查询值
	  * @param logResultLikeRange
	 */
	public void setLogResultLikeRange(String logResultLikeRange) {
		this.logResultLikeRange=logResultLikeRange;
	}

	/**
	  * 取得：扩展字段1
	  * @return defStr1
	 */
	public String getDefStr1() {
		return defStr1;
	}

	/**
	  * 设置：扩展字段1
	  * @param defStr1
	 */
	public void setDefStr1(String defStr1) {
		this.defStr1=defStr1;
	}

	/**
	  * 取得：扩展字段1的模糊查询值
	  * @return defStr1LikeRange
	 */
	public String getDefStr1LikeRange() {
		return defStr1LikeRange;
	}

	/**
	  * 设置：扩展字段1的模糊查询值
	  * @param defStr1LikeRange
	 */
	public void setDefStr1LikeRange(String defStr1LikeRange) {
		this.defStr1LikeRange=defStr1LikeRange;
	}

	/**
	  * 取得：扩展字段2
	  * @return defStr2
	 */
	public String getDefStr2() {
		return defStr2;
	}

	/**
	  * 设置：扩展字段2
	  * @param defStr2
	 */
	public void setDefStr2(String defStr2) {
		this.defStr2=defStr2;
	}

	/**
	  * 取得：扩展字段2的模糊查询值
	  * @return defStr2LikeRange
	 */
	public String getDefStr2LikeRange() {
		return defStr2LikeRange;
	}

	/**
	  * 设置：扩展字段2的模糊查询值
	  * @param defStr2LikeRange
	 */
	public void setDefStr2LikeRange(String defStr2LikeRange) {
		this.defStr2LikeRange=defStr2LikeRange;
	}

	/**
	  * 取得：扩展字段3
	  * @return defStr3
	 */
	public String getDefStr3() {
		return defStr3;
	}

	/**
	  * 设置：扩展字段3
	  * @param defStr3
	 */
	public void setDefStr3(String defStr3) {
		this.defStr3=defStr3;
	}

	/**
	  * 取得：扩展字段3的模糊查询值
	  * @return defStr3LikeRange
	 */
	public String getDefStr3LikeRange() {
		return defStr3LikeRange;
	}

	/**
	  * 设置：扩展字段3的模糊查询值
	  * @param defStr3LikeRange
	 */
	public void setDefStr3LikeRange(String defStr3LikeRange) {
		this.defStr3LikeRange=defStr3LikeRange;
	}

	/**
	  * 取得：扩展字段4
	  * @return defStr4
	 */
	public String getDefStr4() {
		return defStr4;
	}

	/**
	  * 设置：扩展字段4
	  * @param defStr4
	 */
	public void setDefStr4(String defStr4) {
		this.defStr4=defStr4;
	}

	/**
	  * 取得：扩展字段4的模糊查询值
	  * @return defStr4LikeRange
	 */
	public String getDefStr4LikeRange() {
		return defStr4LikeRange;
	}

	/**
	  * 设置：扩展字段4的模糊查询值
	  * @param defStr4LikeRange
	 */
	public void setDefStr4LikeRange(String defStr4LikeRange) {
		this.defStr4LikeRange=defStr4LikeRange;
	}

	/**
	  * 取得：扩展字段5
	  * @return defStr5
	 */
	public String getDefStr5() {
		return defStr5;
	}

	/**
	  * 设置：扩展字段5
	  * @param defStr5
	 */
	public void setDefStr5(String defStr5) {
		this.defStr5=defStr5;
	}

	/**
	  * 取得：扩展字段5的模糊查询值
	  * @return defStr5LikeRange
	 */
	public String getDefStr5LikeRange() {
		return defStr5LikeRange;
	}

	/**
	  * 设置：扩展字段5的模糊查询值
	  * @param defStr5LikeRange
	 */
	public void setDefStr5LikeRange(String defStr5LikeRange) {
		this.defStr5LikeRange=defStr5LikeRange;
	}

	/**
	  * 取得：扩展数字字段1
	  * @return defNum1
	 */
	public Long getDefNum1() {
		return defNum1;
	}

	/**
	  * 设置：扩展数字字段1
	  * @param defNum1
	 */
	public void setDefNum1(Long defNum1) {
		this.defNum1=defNum1;
	}

	/**
	  * 取得：扩展数字字段2
	  * @return defNum2
	 */
	public Long getDefNum2() {
		return defNum2;
	}

	/**
	  * 设置：扩展数字字段2
	  * @param defNum2
	 */
	public void setDefNum2(Long defNum2) {
		this.defNum2=defNum2;
	}

	/**
	  * 取得：扩展数字字段3
	  * @return defNum3
	 */
	public Long getDefNum3() {
		return defNum3;
	}

	/**
	  * 设置：扩展数字字段3
	  * @param defNum3
	 */
	public void setDefNum3(Long defNum3) {
		this.defNum3=defNum3;
	}

	/**
	  * 取得：扩展数字字段4
	  * @return defNum4
	 */
	public Long getDefNum4() {
		return defNum4;
	}

	/**
	  * 设置：扩展数字字段4
	  * @param defNum4
	 */
	public void setDefNum4(Long defNum4) {
		this.defNum4=defNum4;
	}

	/**
	  * 取得：扩展数字字段5
	  * @return defNum5
	 */
	public Long getDefNum5() {
		return defNum5;
	}

	/**
	  * 设置：扩展数字字段5
	  * @param defNum5
	 */
	public void setDefNum5(Long defNum5) {
		this.defNum5=defNum5;
	}
}
