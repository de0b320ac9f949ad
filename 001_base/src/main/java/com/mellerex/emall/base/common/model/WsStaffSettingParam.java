package com.mellerex.emall.base.common.model;

import com.poson.daopub.database.model.DBTableParamBean;

import java.io.Serializable;
import java.util.Date;

/**
 * Query and row bean for staff_setting. Each column has a value field plus either a LikeRange
 * (text) or a Range1/Range2 pair (dates) used only as search conditions.
 */
public class WsStaffSettingParam extends DBTableParamBean implements Serializable,Cloneable {
	/**
	  * 对应字段：service_name  表名：staff_setting
	  */
	private String serviceName;
	/**
	 * Match mode for serviceName in a LIKE search, with the values listed on its getter; null
	 * leaves the mode to the base class.
	 */
	private String serviceNameLikeRange;
	/**
	  * 对应字段：staff_id  表名：staff_setting
	  */
	private String staffId;
	private String staffIdLikeRange;
	/**
	  * 备注
	  */
	private String remark;
	private String remarkLikeRange;
	/**
	  * 对应字段：update_date  表名：staff_setting
	  */
	private Date updateDate;
	/**
	 * Lower and upper bounds for update_date, held as strings rather than Date.
	 */
	private String updateDateRange1;
	private String updateDateRange2;
	/**
	  * 对应字段：update_staff  表名：staff_setting
	  */
	private String updateStaff;
	private String updateStaffLikeRange;

	/**
	 * staffPassword is the only field not reset by clear(), so a reused instance keeps its value
	 * after clear().
	 */
	private String staffPassword;

	public WsStaffSettingParam(){
		// Calls clear() so every field starts null and the base class state is reset too.
		clear();
	}

	@Override
	public void clear() {
		// super.clear() runs first so the base class state is reset along with the fields below.
		super.clear();
		this.serviceName = null;
		this.serviceNameLikeRange = null;
		this.staffId = null;
		this.staffIdLikeRange = null;
		this.remark = null;
		this.remarkLikeRange = null;
		this.updateDate = null;
		this.updateDateRange1=null;
		this.updateDateRange2=null;
		this.updateStaff = null;
		this.updateStaffLikeRange = null;
	}

	/**
	  * 对应字段：service_name
	  * 表名：staff_setting
	  * @return col service_name
	  */
	public String getServiceName() {
		return serviceName;
	}
	/**
	  * 对应字段：service_name
	  * 表名：staff_setting
	  * @param serviceName
	  */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getServiceNameLikeRange() {
		return serviceNameLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param serviceNameLikeRange
	 */
	public void setServiceNameLikeRange(String serviceNameLikeRange) {
		this.serviceNameLikeRange = serviceNameLikeRange;
	}
	/**
	  * 对应字段：staff_id
	  * 表名：staff_setting
	  * @return col staff_id
	  */
	public String getStaffId() {
		return staffId;
	}
	/**
	  * 对应字段：staff_id
	  * 表名：staff_setting
	  * @param staffId
	  */
	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getStaffIdLikeRange() {
		return staffIdLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param staffIdLikeRange
	 */
	public void setStaffIdLikeRange(String staffIdLikeRange) {
		this.staffIdLikeRange = staffIdLikeRange;
	}
	/**
	  * 备注 
	  * @return col remark
	  */
	public String getRemark() {
		return remark;
	}
	/**
	  * 备注 
	  * @param remark
	  */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getRemarkLikeRange() {
		return remarkLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param remarkLikeRange
	 */
	public void setRemarkLikeRange(String remarkLikeRange) {
		this.remarkLikeRange = remarkLikeRange;
	}
	/**
	  * 对应字段：update_date
	  * 表名：staff_setting
	  * @return col update_date
	  */
	public Date getUpdateDate() {
		return updateDate;
	}
	/**
	  * 对应字段：update_date
	  * 表名：staff_setting
	  * @param updateDate
	  */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	/**
	  * 对应字段：update_date
	  * 表名：staff_setting
	  * @return col update_date
	  */
	public String getUpdateDateRange1() {
		return updateDateRange1;
	}
	/**
	  * 对应字段：update_date
	  * 表名：staff_setting
	  * @param updateDateRange1
	  */
	public void setUpdateDateRange1(String updateDateRange1) {
		this.updateDateRange1 = updateDateRange1;
	}
	/**
	  * 对应字段：update_date
	  * 表名：staff_setting
	  * @return col update_date
	  */
	public String getUpdateDateRange2() {
		return updateDateRange2;
	}
	/**
	  * 对应字段：update_date
	  * 表名：staff_setting
	  * @param updateDateRange2
	  */
	public void setUpdateDateRange2(String updateDateRange2) {
		this.updateDateRange2 = updateDateRange2;
	}
	/**
	  * 对应字段：update_staff
	  * 表名：staff_setting
	  * @return col update_staff
	  */
	public String getUpdateStaff() {
		return updateStaff;
	}
	/**
	  * 对应字段：update_staff
	  * 表名：staff_setting
	  * @param updateStaff
	  */
	public void setUpdateStaff(String updateStaff) {
		this.updateStaff = updateStaff;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range): 
	 * <br>Range = none 精确查询; lelf 左%; right 右%; all 两侧%
	 * @return like Range= none lelf right all
	 */
	public String getUpdateStaffLikeRange() {
		return updateStaffLikeRange;
	}
	/**
	 * SQL中 like 值 的查询模糊条件(Range)
	 * @param updateStaffLikeRange
	 */
	public void setUpdateStaffLikeRange(String updateStaffLikeRange) {
		this.updateStaffLikeRange = updateStaffLikeRange;
	}

	public String getStaffPassword() {
		return staffPassword;
	}

	public void setStaffPassword(String staffPassword) {
		this.staffPassword = staffPassword;
	}
}
