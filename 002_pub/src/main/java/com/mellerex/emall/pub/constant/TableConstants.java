/*
 * Holds the database table names used by the mall as public String constants, grouped into
 * commented blocks by module: shared and framework settings, catalog attributes, users, orders,
 * stores, products, stock, suppliers, logistics, marketing, files, messaging, search statistics
 * and dictionaries. Each value is the same text as its constant's name. The class has no state and
 * no methods. The values are static final String literals, so they are compile-time constants that
 * javac copies into every class using them, and changing one means recompiling those callers as
 * well as this class.
 */
package com.mellerex.emall.pub.constant;

/**
 * EMALL_NG 数据表名常量
 * 
 * 
 */
public class TableConstants {
	/***********************************************************************
	 * 
	 * 共用表
	 * 
	 ***********************************************************************/

	/** 对象缓存设置表 */
	public static final String OBJCACHE_SETTING = "OBJCACHE_SETTING";
	/***********************************************************************
	 * 
	 * 框架
	 * 
	 ***********************************************************************/
	
	/** 配置项值表 */
	public static final String FRAME_TB_CONFIG_CONTENT = "FRAME_TB_CONFIG_CONTENT";
	
	/** 配置项元数据表  */
	public static final String FRAME_TB_CONFIG_TYPE = "FRAME_TB_CONFIG_TYPE";

	/***********************************************************************
	 * 
	 * 模块：CATALOG（商品目录）
	 * 
	 ***********************************************************************/

	/** 属性所属属性组定义表 */
	public static final String ATTRGRP = "ATTRGRP";

	/** 属性集定义表 */
	public static final String ATTRSET = "ATTRSET";

	/** 属性定义表 */
	public static final String ATTRIBUTE = "ATTRIBUTE";

	/** 属性特性值表 */
	public static final String ATTRVALUE = "ATTRVALUE";

	/** 属性实例表 */
	public static final String ATTRINST = "ATTRINST";

	/** 属性特性关系表 */
	public static final String ATTRVALUE_TYPE = "ATTRVALUE_TYPE";

	/** 分算公式定义表 */
	public static final String CALCODE = "CALCODE";

	/** 分算项定义表 */
	public static final String CALRULE = "CALRULE";

	/** 分算项值关系表 */
	public static final String CALVALUE = "CALVALUE";

	/***********************************************************************
	 * 
	 * 模块：USER（用户）
	 * 
	 ***********************************************************************/

	/** 注册用户表 */
	public static final String USERS = "USERS";

	/** 注册用户第三方关联表 */
	public static final String USERREG = "USERREG";

	/** 用户登录日志表 */
	public static final String USER_LOGIN_LOG = "USER_LOGIN_LOG";

	/** 用户风格设置表（对应主题风格） */
	public static final String USERPROF = "USERPROF";

	/** 支付方式表 */
	public static final String PPC_PAYMETHOD = "PPC_PAYMETHOD";

	/** 支付方式实例属性表 */
	public static final String PPC_PAYINST = "PPC_PAYINST";

	/** 支付方式实例值表 */
	public static final String PPC_PAYMENT = "PPC_PAYMENT";

	/**
	 * This starts a run of three SCHEDULE_ names that sit inside the USER block and have no
	 * descriptions; callers reach each one through its field, so grouping and order here have no
	 * effect.
	 */
	public static final String SCHEDULE_BUSIPROC_LOG = "SCHEDULE_BUSIPROC_LOG";

	/**
	 * The matching log table name, SCHEDULE_JOB_LOG, is its own constant two lines down rather
	 * than being built from this value with a suffix.
	 */
	public static final String SCHEDULE_JOB = "SCHEDULE_JOB";

	public static final String SCHEDULE_JOB_LOG = "SCHEDULE_JOB_LOG";

	/** 用户地址表 */
	public static final String ADDRESS = "ADDRESS";

	/** 用户地址关联关系表 */
	public static final String ADDRBOOK = "ADDRBOOK";
	
	/***********************************************************************
	 * 
	 * 模块：ORDER（订单）
	 * 
	 ***********************************************************************/

	/** 订单头表 */
	public static final String ORDERS = "ORDERS";
	
	/** 订单调整表 */
	public static final String ORDER_ADJUST = "ORDER_ADJUST";

	/** 订单行表 */
	public static final String ORDERITEMS = "ORDERITEMS";
	
	/** 订单行调整表 */
	public static final String ORDERITEM_ADJUST = "ORDERITEM_ADJUST";

	/** 订单备注表 */
	public static final String ORDER_COMMENT = "ORDER_COMMENT";

	/** 订单状态日志表 */
	public static final String ORDER_STATLOG = "ORDER_STATLOG";

	/** 订单流程表 */
	public static final String ORDER_BSNTYPE_FLOW = "ORDER_BSNTYPE_FLOW";

	/** 订单类型表 */
	public static final String ORDER_BSNTYPE = "ORDER_BSNTYPE";

	/** 订单发票表 */
	public static final String ORDER_INVOICE = "ORDER_INVOICE";
	
	/** 发货信息表 */
	public static final String SHIPINFO = "SHIPINFO";
	
	/** 发货信息状态日志表 */
	public static final String SHIP_STATLOG = "SHIP_STATLOG";
	
	/** 拆包信息表 */
	public static final String PACKINFO = "PACKINFO";
	
	/** 拆包信息行表 */
	public static final String PACKITEMS = "PACKITEMS";
	
	/** 拆包信息状态日志表 */
	public static final String PACK_STATLOG = "PACK_STATLOG";
	
	/** 出货信息表 */
	public static final String ORDER_CATEN_SOLD = "ORDER_CATEN_SOLD";

	/***********************************************************************
	 * 
	 * 模块：STORE（店铺）
	 * 
	 ***********************************************************************/

	/** 店铺表 */
	public static final String STORE = "STORE";

	/** 店铺个性化设置表 */
	public static final String STOREPMD = "STOREPMD";

	/***********************************************************************
	 * 
	 * 模块：商品
	 * 
	 ***********************************************************************/

	/** 商品表 */
	public static final String CATENTRY = "CATENTRY";

	/** 商品咨询 */
	public static final String CATCONSULT = "CATCONSULT";

	/** 商品评价 */
	public static final String CATCOMMENT = "CATCOMMENT";
	
	/** 商品评价评分 */
	public static final String CATCOMMT_SCORE = "CATCOMMT_SCORE";
	
	/** 相关商品表 */
	public static final String CATENTREL = "CATENTREL";

	/** 商品来源表 */
	public static final String STORECENT = "STORECENT";

	/** 商品类目表*/
	public static final String CATCLASS = "CATCLASS";
	
	/** 商品类目品牌关联表*/
	public static final String CATCLASS_BRAND = "CATCLASS_BRAND";

	/** 商品品牌表 */
	public static final String BRAND = "BRAND";

	/** 商品质量单位表 */
	public static final String QTYUNIT = "QTYUNIT";

	/** 正常价格记录表 */
	public static final String LISTPRICE = "LISTPRICE";

	/** 商品特价表 */
	public static final String OFFER = "OFFER";

	/** 价格规则表 */
	public static final String PRICERULE = "PRICERULE";

	/** 价格分类表 */
	public static final String PRULECAT = "PRULECAT";

	/***********************************************************************
	 * 
	 * 模块：库存
	 * 
	 ***********************************************************************/

	/** 商品库存表 */
	public static final String INVENTORY = "INVENTORY";
	
	/** 商品库存调整表 */
	public static final String INV_ADJUST = "INV_ADJUST";
	
	/** 商品库存预警表 */
	public static final String INV_WARN = "INV_WARN";
	
	/***********************************************************************
	 * 
	 * 模块：AEC（第三方）
	 * 
	 ***********************************************************************/

	/** AEC供应商表 */
	public static final String SUPPLIER = "SUPPLIER";

	/** AEC商城供应商关系表 */
	public static final String STORECGRP = "STORECGRP";
	
	/***********************************************************************
	 * 
	 * 模块：CATALOG（商城商品目录）
	 * 
	 ***********************************************************************/

	/** 类目组表 */
	public static final String CATGROUP = "CATGROUP";

	/** 类目组关系表 */
	public static final String CATGRPREL = "CATGRPREL";

	/** 类目目录定义表 */
	public static final String CATALOG = "CATALOG";

	/** 类目组-类目关联表 */
	public static final String CATGPENREL = "CATGPENREL";

	/** 商场-类目关联表 */
	public static final String STORECAT = "STORECAT";

	/** 省份表 */
	public static final String PROVINCE = "PROVINCE";

	/** 城市表 */
	public static final String CITY = "CITY";
	
	
	/***********************************************************************
	 * 
	 * 模块：FFMCENTER（商城物流中心）
	 * 
	 ***********************************************************************/

	/** 物流中心表 */
	public static final String FFMCENTER = "FFMCENTER";

	/***********************************************************************
	 * 
	 * 模块：SHP（物流配送）
	 * 
	 ***********************************************************************/
	
	/** 分拣中心与仓库&物流公司信息表 */
	public static final String SHPARRANGE = "SHPARRANGE";
	
	/** 分拣中心与地区关联表 */
	public static final String SHP_FFMAREA = "SHP_FFMAREA";
	
	/** 地区信息表 */
	public static final String SHPAREA = "SHPAREA";

	/** 物流信息表 */
	public static final String SHIPPER = "SHIPPER";

	/** 物流类型表 */
	public static final String SHIPMODE = "SHIPMODE";

	/***********************************************************************
	 * 
	 * 模块：营销（PROMOTION）
	 * 
	 ***********************************************************************/

	/** 营销元素表 */
	public static final String PROMO_ELEMENT = "PROMO_ELEMENT";

	/** 营销属性表 */
	public static final String PROMO_ELEATTR = "PROMO_ELEATTR";

	/** 营销属性实例表 */
	public static final String PROMO_ELEATTR_INST = "PROMO_ELEATTR_INST";

	/** 营销元素关系表 */
	public static final String PROMO_ELERELA = "PROMO_ELERELA";

	/** 策略组表 */
	public static final String PROMO_GROUP = "PROMO_GROUP";

	/** 店铺策略表 */
	public static final String PROMO_GRPPOLICY = "PROMO_GRPPOLICY";

	/** 策略表 */
	public static final String PROMO_POLICY = "PROMO_POLICY";

	/** 策略店铺表 */
	public static final String PROMO_GRPSTORE = "PROMO_GRPSTORE";

	/** 营销类型表 */
	public static final String PROMO_PROMOTYPE = "PROMO_PROMOTYPE";

	/** 营销活动表 */
	public static final String PROMOTION = "PROMOTION";

	/** 优惠券定义表 */
	public static final String PROMO_CDSPEC = "PROMO_CDSPEC";

	/** 发放优惠券表 */
	public static final String PROMO_PUBCD = "PROMO_PUBCD";

	/** 优惠券使用限制表 */
	public static final String PROMO_CPUSAGE = "PROMO_CPUSAGE";

	/** 优惠券表 */
	public static final String PROMO_COUPON = "PROMO_COUPON";
	
	/** 优惠券对象关联表 */
	public static final String PROMO_ADDINFO = "PROMO_ADDINFO";

	/** 发放优惠券文件表 */
	public static final String PROMO_CDPOOL = "PROMO_CDPOOL";

	/** 优惠券状态日志表 */
	public static final String PROMO_STATLOG = "PROMO_STATLOG";

	/** 优惠券使用状态表 */
	public static final String PROMO_CDUSAGE = "PROMO_CDUSAGE";

	/** 营销触发点表 */
	public static final String PROMO_TRIGGER = "PROMO_TRIGGER";

	/** 营销发送消息队列表 */
	public static final String PROMO_SEND_QUEUE = "PROMO_SEND_QUEUE";

	/** 营销发送消息队列历史表 */
	public static final String PROMO_SEND_QUEUE_HIST = "PROMO_SEND_QUEUE_HIST";

	/** 策略验证码表 */
	public static final String PROMO_CODE_ASSIGN = "PROMO_CODE_ASSIGN";
	
	/***********************************************************************
	 * 
	 * 模块：ACTIVITIES（活动）
	 * 
	 ***********************************************************************/

	/** 活动表 */
	public static final String ACTIVITY = "ACTIVITY";
	
	/***********************************************************************
	 * 
	 * 模块：FILE（文件）
	 * 
	 ***********************************************************************/

	/** 数据导入数据记录表 */
	public static final String UPLOADFILE = "UPLOADFILE";
	
	/** 数据导入设置表 */
	public static final String UPLOADFILE_SETTING = "UPLOADFILE_SETTING"; 
	
	/** 数据导出数据记录表 */
	public static final String EXPORTFILE = "EXPORTFILE";
	
	/** 数据导出设置表 */
	public static final String EXPORTFILE_SETTING = "EXPORTFILE_SETTING";
	
	/***********************************************************************
	 * 
	 * 模块：INTERACTION（互动）
	 * 
	 ***********************************************************************/
	
	/** 会员营销差异化信息登记表 */
	public static final String SALEINFO_REG = "SALEINFO_REG";
	
	/** 会员营销差异化信息期次表 */
	public static final String SALEINFO_ITEM = "SALEINFO_ITEM";
	
	/** 营销短信邮件发送模板表 */
	public static final String SEND_TEMPLATE = "SEND_TEMPLATE";
	
	/***********************************************************************
	 * 
	 * 模块：EMAIL（电子邮件）
	 * 
	 ***********************************************************************/
	
	/** 发送邮件消息队列表 */
	public static final String EMAIL_SEND_QUEUE = "EMAIL_SEND_QUEUE";
	
	/** 发送邮件消息队列历史表 */
	public static final String EMAIL_SEND_QUEUE_HIST = "EMAIL_SEND_QUEUE_HIST";
	
	/***********************************************************************
	 * 
	 * 模块：SMS（短信）
	 * 
	 ***********************************************************************/
	
	/** 发送短信消息队列表 */
	public static final String SMS_SEND_QUEUE = "SMS_SEND_QUEUE";
	
	/** 发送短信消息队列历史表 */
	public static final String SMS_SEND_QUEUE_HIST = "SMS_SEND_QUEUE_HIST";
	
	/***********************************************************************
	 * 
	 * 模块：倡议人
	 * 
	 ***********************************************************************/
	
	/** ip白名单*/
	public static final String IP_WHITE = "IP_WHITE";
	
	/** 狮吼倡议人设置表*/
	public static final String WS_STAFF_SETTING = "WS_STAFF_SETTING";
	
	/***********************************************************************
	 * 
	 * 模块：搜索统计
	 * 
	 ***********************************************************************/
	
	/** 搜索统计商品关联表*/
	public static final String SANALY_CATENTRY = "SANALY_CATENTRY";
	
	/** 搜索统计分类表*/
	public static final String SANALY_TYPE = "SANALY_TYPE";
	
	/***********************************************************************
	 * 
	 * 模块：字典
	 * 
	 ***********************************************************************/
	
	/**字典分类表*/
	public static final String TB_PC_DICTTYPE = "TB_PC_DICTTYPE";
	
	/**字典表*/
	public static final String TB_PC_DICT = "TB_PC_DICT";
	
	/** 物流中心个性化信息表 */
	public static final String FFMCENTER_PMD = "FFMCENTER_PMD";
	
	/** IP地包地市关系表*/
	public static final String IP_LATN_RELA = "IP_LATN_RELA";
	
	/** 动作链表*/
	public static final String ACTION_LINK = "ACTION_LINK";
	
	/** 模块组件动作表*/
	public static final String MODCOMPS_ACTION = "MODCOMPS_ACTION";
	
}
