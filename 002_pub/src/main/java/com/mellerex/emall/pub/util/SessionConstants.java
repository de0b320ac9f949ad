/*
 * String keys for details of the logged-in staff member and post, such as ids, city, area code and
 * organization; each reader and writer of a value must use the same constant.
 */
package com.mellerex.emall.pub.util;

public class SessionConstants {

	public final static String LOGIN_STAFFID = "staffId";
	public final static String LOGIN_STAFF = "staff";
	/**
	 * Its value is "postId", without the "loginPost" prefix the other post keys use.
	 */
	public final static String LOGIN_POST = "postId";
	public final static String LOGIN_POST_TYPEID = "loginPostTypeId";// 岗位类型ID
	public final static String LOGIN_POST_CITY_ID = "loginPostCityID"; // 登录岗位所属地市
	/**
	 * 登录岗位所属地市区号
	 */
	public final static String LOGIN_POST_AREA_CODE = "loginPostAreaCode";

	public final static String LOGIN_POST_CITY_NAME = "loginPostCityName"; // 登录岗位所属地市名称
	public final static String LOGIN_STAFF_CITY_ID = "loginStaffCityID";// 登录EMP所属地市
	public final static String LOGIN_STAFF_CITY_NAME = "loginStaffCityName";// 登录EMP所属地市名称
	public final static String LOGIN_POST_ORGID = "loginPostOrgId";// 登录岗位所属部门

}
