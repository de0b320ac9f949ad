package com.mellerex.emall.pub.constant;

/**
 * <p>
 * Title: EmallConstant
 * </p>
 * <p>
 * Description: 商城系统常量类
 * </p>
 */
public class EmallConstants
{

    // ----------------------系统配置大类----------------------

    /** 系统配置大类：系统配置参数 */
    public final static String TYPECODE_SYS_SETTING           = "SYS_SETTING";
    /** 系统配置大类：第三方支付系统配置参数 */
    public final static String TYPECODE_PAYMENT_SETTING       = "PAYMENT_SETTING";
    /** 系统配置大类：用户参数设置 */
    public final static String TYPECODE_ADMIN_SET             = "adminSet";
    /** 系统配置大类：ftp系统参数设置 */
    public final static String TYPECODE_FTP_SETTING           = "FTP_SETTING";
    /** 系统配置大类：邮件系统的配置 */
    public final static String TYPECODE_SEND_MAIL_SETTING     = "SEND_MAIL_SETTING";
    /** 系统配置大类：短信系统的配置 */
    public final static String TYPECODE_SEND_SMS_SETTING      = "SEND_SMS_SETTING";

    /** 系统配置大类：代理服务系统 */
    public final static String TYPECODE_WSPROXY_SETTING       = "WSPROXY_SETTING";

    // ----------------------系统配置大类----------------------

    // ----------------------系统配置小类----------------------

    /** 系统配置小类：商城WEB系统URL地址 */
    public final static String CONTENTCODE_WEB_URL            = "EMALL_WEB_URL";

    /** 系统配置小类：无线系统配送地图URL地址 */
    public final static String CONTENTCODE_WLET_SHIP_URL      = "WLET_SHIP_URL";

    /** 系统配置小类：无线系统门店地图URL地址 */
    public final static String CONTENTCODE_WLET_MAP_URL       = "WLET_MAP_URL";

    /** 系统配置小类：Proxy地址 */
    public final static String CONTENTCODE_PROXY_URL          = "PROXY_URL";

    /** 系统配置小类：IOP校验地址 */
    public final static String CONTENTCODE_OLDUSER_VALIDATE_URL    = "OLDUSER_VALIDATE_URL";

    /** 系统配置小类：门店标识 */
    public final static String CONTENTCODE_STORE_TYPE         = "STORE_TYPE";

    /** 系统配置小类：允许游客购物 */
    public final static String CONTENTCODE_GUEST_ORDER        = "GUEST_ORDER";

    /** 系统配置小类：平台分单数量参数设置 */
    public final static String CONTENTCODE_P_ORDER_QTY        = "P_ORDER_QTY";

    /** 系统配置小类：支付对象控制 */
    public final static String CONTENTCODE_ORDER_PAY_TARGET   = "ORDER_PAY_TARGET";

    /** 系统配置小类：是否生成新打包单 */
    public final static String CONTENTCODE_GEN_PACKORDER      = "GEN_PACKORDER";

    /** 系统配置小类：是否生成新配送单 */
    public final static String CONTENTCODE_GEN_SHIPORDER      = "GEN_SHIPORDER";

    /** 系统配置小类：订单保留天数 */
    public final static String CONTENTCODE_ORDER_SAVE_DAYS    = "ORDER_SAVE_DAYS";

    /** 系统配置小类：系统临时文件路径 */
    public final static String CONTENTCODE_TMPFILE_PATH       = "TMPFILE_PATH";

    /** 系统配置小类：支付验证地址 */
    public final static String CONTENTCODE_PAYCHECK_URL       = "PAYCHECK_URL";

    /** 系统配置小类：加密密钥 */
    public final static String CONTENTCODE_ENCRY_KEY          = "ENCRY_KEY";

    /** 系统配置小类：未支付订单关闭天数 */
    public final static String CONTENTCODE_UNPAY_DAYS         = "UNPAY_DAYS";

    /** 系统配置小类：支付地址 */
    public final static String CONTENTCODE_PAY_URL            = "PAY_URL";

    // ----------------------系统配置小类----------------------

    // ----------------------Webservice配置小类----------------------

    /** Webservice配置小类：Calling第三方系统的用户名 */
    public final static String CONTENTCODE_CALLING_USERNAME   = "CALLING_USERNAME";

    /** Webservice配置小类：Calling第三方系统的密码 */
    public final static String CONTENTCODE_CALLING_PASSWORD   = "CALLING_PASSWORD";

    /** Webservice配置小类：MRS第三方系统的SYSCODE */
    public final static String CONTENTCODE_MRS_SYSCODE        = "MRS_SYSCODE";

    /** Webservice配置小类：MRS第三方系统的密码 */
    public final static String CONTENTCODE_MRS_PASSWORD       = "MRS_PASSWORD";

    /** Webservice配置小类：ECSS(WS)第三方系统的用户名 */
    public final static String CONTENTCODE_ECSSWS_USERNAME    = "ECSSWS_USERNAME";

    /** Webservice配置小类：ECSS(WS)第三方系统的密码 */
    public final static String CONTENTCODE_ECSSWS_PASSWORD    = "ECSSWS_PASSWORD";

    /** Webservice配置小类：ECSS第三方系统的用户名 */
    public final static String CONTENTCODE_ECSSSL_USERNAME    = "ECSSSL_USERNAME";

    /** Webservice配置小类：ECSS第三方系统的密码 */
    public final static String CONTENTCODE_ECSSSL_PASSWORD    = "ECSSSL_PASSWORD";

    // ----------------------Webservice配置小类----------------------

    // ----------------------FTP配置小类----------------------

    /** FTP配置小类：key值 */
    public final static String CONTENTCODE_FTP_PASSWORD       = "passwd";

    /** FTP配置小类：key值 */
    public final static String CONTENTCODE_FTP_USER           = "user";

    /** FTP配置小类：key值 */
    public final static String CONTENTCODE_FTP_IP             = "ip";

    /** FTP配置小类：key值 */
    public final static String CONTENTCODE_FTP_PORT           = "port";

    /** FTP配置小类：key值 */
    public final static String CONTENTCODE_FTP_PASSIVE        = "passive";

    /** FTP配置小类：key值 */
    public final static String CONTENTCODE_FTP_REMOTE         = "remote";

    /** FTP配置小类：key值 */
    public final static String CONTENTCODE_FTP_TYPE           = "type";

    // ----------------------FTP配置小类----------------------

    // ----------------------发送邮件配置小类----------------------

    /** 发送邮件配置小类：key值 */
    public final static String CONTENTCODE_SEND_MAIL_SEND_HANDLER   = "SEND_HANDLER";

    /** 发送邮件配置小类：key值 */
    public final static String CONTENTCODE_SEND_MAIL_DEFAULT_SUBJECT = "DEFAULT_SUBJECT";

    /** 发送邮件配置小类：key值 */
    public final static String CONTENTCODE_SEND_MAIL_USER     = "USER";

    /** 发送邮件配置小类：key值 */
    public final static String CONTENTCODE_SEND_MAIL_PWD      = "PWD";

    /** 发送邮件配置小类：key值 */
    public final static String CONTENTCODE_SEND_MAIL_PORT     = "PORT";

    /** 发送邮件配置小类：key值 */
    public final static String CONTENTCODE_SEND_MAIL_TYPE     = "TYPE";

    /** 发送邮件配置小类：key值 */
    public final static String CONTENTCODE_SEND_MAIL_IP         = "IP";

    /** 发送邮件配置小类：key值 */
    public final static String CONTENTCODE_SEND_MAIL_QUEUEMAX  = "QUEUEMAX";

    /** 发送邮件配置小类：key值 */
    public final static String CONTENTCODE_SEND_MAIL_EMAILMAX  = "EMAILMAX";

    /** 发送邮件配置小类：key值 */
    public final static String CONTENTCODE_SEND_MAIL_CERTPATH  = "CERTPATH";

    // ----------------------发送邮件配置小类----------------------

    // ----------------------短信系统配置小类----------------------

    /** SMS配置小类：key值 */
    public final static String CONTENTCODE_SEND_SMS_SEND_HANDLER   = "SEND_HANDLER";

    /** SMS配置小类：key值 */
    public final static String CONTENTCODE_SEND_SMS_QUEUEMAX  = "QUEUEMAX";

    /** SMS配置小类：key值 */
    public final static String CONTENTCODE_SEND_SMS_SMSMAX  = "SMSMAX";

    // ----------------------短信系统配置小类----------------------

    // ----------------------发送邮件/短信格式化小类----------------------

    /** 发送邮件/短信格式化小类：字符串格式化的替换参数 */
    public final static String CONTENTCODE_USER_NAME          = "USER_NAME";

    /** 发送邮件/短信格式化小类：字符串格式化的替换参数, 此处只在邮件中使用 */
    public final static String CONTENTCODE_VERIFY_CODE        = "VERIFY_CODE";

    /** 发送邮件/短信格式化小类：字符串格式化的替换参数 */
    public final static String CONTENTCODE_SEC_KEY            = "SEC_KEY";

    /** 发送邮件/短信格式化小类：字符串格式化的替换参数, 此处只在短信中使用 */
    public final static String CONTENTCODE_PACK_MSG           = "PACK_MSG";

    /** 发送邮件/短信格式化小类：字符串格式化的替换参数, 此处只在短信中使用 */
    public final static String CONTENTCODE_SHIP_MSG           = "SHIP_MSG";

    // ----------------------发送邮件/短信格式化小类----------------------

    /** 允许游客购物：是 */
    public final static String GUEST_ORDER_YES                = "1";

    /** 允许游客购物：否 */
    public final static String GUEST_ORDER_NO                 = "0";

    /** 平台分订单数量：是 */
    public final static String P_ORDER_QTY_YES                = "1";

    /** 平台分订单数量：否 */
    public final static String P_ORDER_QTY_NO                 = "0";

    /** 控制支付对象：商品最终态品目 */
    public final static String ORDER_PAY_TARGET_FFMCENTER     = "1";

    /** 控制支付对象：门店 */
    public final static String ORDER_PAY_TARGET_STORE         = "0";

    /** 生成新打包单：是 */
    public final static String GEN_PACKORDER_YES              = "1";

    /** 生成新打包单：否 */
    public final static String GEN_PACKORDER_NO               = "0";

    /** 生成新配送单：是 */
    public final static String GEN_SHIPORDER_YES              = "1";

    /** 生成新配送单：否 */
    public final static String GEN_SHIPORDER_NO               = "0";

    /** 删除标志 : 是 */
    public final static String MARKFORDELETE_DEL              = "1";

    /** 删除标志 : 否 */
    public final static String MARKFORDELETE_UN_DEL           = "0";

    /** 用户类型 : 用户 */
    public final static String OBJECT_TYPE_U                  = "U";

    /** 用户类型 : 门店 */
    public final static String OBJECT_TYPE_ST                 = "ST";

    /** 用户类型 : 企业 */
    public final static String OBJECT_TYPE_F                  = "F";

    /** 用户类型 : 供应商 */
    public final static String OBJECT_TYPE_SP                 = "SP";

    /** 收货地址类型 : 首选配送地址 */
    public final static String ADDR_TYPE_S                    = "S";

    /** 收货地址类型 : 受票地址 */
    public final static String ADDR_TYPE_B                    = "B";

    /** 收货地址类型 : 首选配送地址和受票地址 */
    public final static String ADDR_TYPE_SB                   = "SB";

    /** 收货地址类型 : 其他地址 */
    public final static String ADDR_TYPE_OT                   = "OT";
    /** 收货地址类型：商品属性配置地址 */
    public final static String ADDRESS_P                      = "P";
    /** 收货地址类型：商品属性配置地址 */
    public final static String ADDRESS_T                      = "T";
    /** 商品属性空值分割 */
    public final static String POSON_SEPARATOR                 = "@@poson@@";

    /** 审批标志 : 是 */
    public final static String APPROVE_FLAG_Y                 = "1";

    /** 审批标志 : 否 */
    public final static String APPROVE_FLAG_N                 = "0";

    /** 发布标志 : 是 */
    public final static String PUBLISH_FLAG_Y                 = "1";

    /** 发布标志 : 否 */
    public final static String PUBLISH_FLAG_N                 = "0";

    /** 主商品 : 是 */
    public final static String MASTER_FLAG_MAIN               = "1";

    /** 主商品 : 否 */
    public final static String MASTER_FLAG_SELL               = "0";

    /** 显示标志 : 是 */
    public final static String VISIABLE_FLAG_Y                = "1";

    /** 显示标志 : 否 */
    public final static String VISIABLE_FLAG_N                = "0";

    /** 是否购买目录 : 是 */
    public final static String CAT_BUYABLE_Y                  = "1";

    /** 是否购买目录 : 否 */
    public final static String CAT_BUYABLE_N                  = "0";

    /** 门店类型 : 小B门店 */
    public final static String STORE_TYPE_S                   = "S";

    /** 门店类型 : 中B门店 */
    public final static String STORE_TYPE_M                   = "M";

    /** 门店类型 : 大B门店(根目录) */
    public final static String STORE_TYPE_MS                  = "MS";

    /** 门店类型 : 子门店 */
    public final static String STORE_TYPE_MO                  = "MO";

    /** 门店状态 : 审核中 */
    public final static String STORE_STATUS_0                 = "0";

    /** 门店状态 : 启用 */
    public final static String STORE_STATUS_1                 = "1";

    /** 门店状态 : 待修改 */
    public final static String STORE_STATUS_2                 = "2";

    /** 前台用户类型：游客 */
    public final static String USER_TYPE_GUEST                = "G";

    /** 前台用户类型：注册用户 */
    public final static String USER_TYPE_REG                  = "R";

    /** 修改用户信息分类：前台用户 */
    public static final String MODIFY_USER_TYPE_FRONTUSER     = "1";

    /** 修改用户信息分类：后台用户 */
    public static final String MODIFY_USER_TYPE_MANAGER       = "2";

    /** 默认地区 */
    public final static String DEFAULT_CITY_ID                = "93";

    /** 判断id类型 ：类型1 */
    public final static String USER_ID_TYPE_1                 = "1";

    /** 判断id类型 ：类型2 */
    public final static String USER_ID_TYPE_2                 = "2";

    /** 提示信息 */
    public final static String ERROR_MSG                      = "msg";

    /** 属性用途：描述性 */
    public final static String ATTR_USAGE_DESC                = "2";

    /** 属性用途：定义 */
    public final static String ATTR_USAGE_DEFINE              = "1";

    /** 对象类型：商品类目 */
    public final static String ATTR_OBJTYPE_CAT               = "CAT";

    /** 对象类型：商品子目录-订单 */
    public final static String ATTR_OBJTYPE_ORD               = "ORD";

    /** 目录符类型 : ProductBean */
    public final static String CATENTRY_TYPE_ProductBean      = "ProductBean";

    /** 目录符类型 : ItemBean */
    public final static String CATENTRY_TYPE_ItemBean         = "ItemBean";

    /** 目录符类型 : PackageBean */
    public final static String CATENTRY_TYPE_PackageBean      = "PackageBean";

    /** 目录符状态：生效 */
    public final static String STATUS_EFFECTIVE             = "1";

    /** 目录符状态：失效 */
    public final static String STATUS_INEFFECTIVE           = "0";

    /** CatClass是否虚拟 */
    public final static String CATCLASS_VIRTURL_FLAG_YES    = "1";

    /** CatClass是否虚拟 */
    public final static String CATCLASS_VIRTURL_FLAG_NO     = "0";

    /** 商品与单品之间关系 */
    public final static String CATRELTYPE_PRODUCT_ITEM        = "PRODUCT_ITEM";

    /** 组合商品包与商品包之间 ，可重复 */
    public final static String CATRELTYPE_PACKAGE_COMPONENT   = "PACKAGE_COMPONENT";

    /** 组合商品包与商品包之间，不可重复 */
    public final static String CATRELTYPE_BUNDLE_COMPONENT    = "BUNDLE_COMPONENT";

    /** 混合套包与商品包之间，可重复 */
    public final static String CATRELTYPE_DYNAMIC_KIT_COMPONENT = "DYNAMIC_KIT_COMPONENT";

    /** 用途种类 : 折扣 */
    public final static Long USAGE_TYPE_ZK                    = 1L;

    /** 用途种类 : 直营 */
    public final static Long USAGE_TYPE_ZY                    = 0L;

    /** 用途种类 : 指球 */
    public final static Long USAGE_TYPE_ZQ                    = 3L;

    /** 优惠计算控制：对商品品目计算 */
    public final static String CALLEVEL_ORDER_ITEM            = "0";

    /** 优惠计算控制：对订单计算 */
    public final static String CALLEVEL_ORDER                 = "1";

    /** 是否标志 : 是 */
    public final static Long YESNO_FLAG_Y                     = 1L;

    /** 是否标志 : 否 */
    public final static Long YESNO_FLAG_N                     = 0L;

    /** 计量方式：积分 */
    public static final String VALUE_TYPE_PNT                 = "PNT";

    /** 计量方式：现金额 */
    public static final String VALUE_TYPE_CNY                 = "CNY";

    /** 是否过期标志 : 否 */
    public final static String EXPIRE_FLAG_N                  = "0";

    /** 是否过期标志 : 是 */
    public final static String EXPIRE_FLAG_Y                  = "1";

    /** 星级评定 : 商品属性配度,1~5分表示评分等级，分数越高，评分越高 */
    public final static Long SCORE_TYPE_SPPF                  = 1L;

    /** 评论不显示 */
    public final static Long COMMENT_SHOW_NO                  = 0L;

    /** 咨询不显示 */
    public final static Long CONSULT_SHOW_NO                  = 0L;

    /** 咨询显示 */
    public final static Long CONSULT_SHOW_YES                 = 1L;

    /** 文件上传：处理结果：等待处理 */
    public final static String UPLOADFILE_RESULT_WAITTING                = "0";

    /** 文件上传：处理结果：处理成功 */
    public final static String UPLOADFILE_RESULT_SUCCESS                 = "1";

    /** 文件上传：处理结果：处理失败 */
    public final static String UPLOADFILE_RESULT_FAIL                    = "2";

    /** 文件上传：处理结果：正在处理 */
    public final static String UPLOADFILE_RESULT_PROCESSING              = "999";

    /** 文件上传：处理结果：处理类型：同步 */
    public final static String UPLOADFILE_PROCESS_FLAG_SYNCHRONIZE       = "S";

    /** 文件上传：处理结果：处理类型：异步 */
    public final static String UPLOADFILE_PROCESS_FLAG_ASYNCHRONIZE      = "A";

    // 上传的运单状态文件，使用","分隔，总共5列
    /** 运单号 */
    public final static int    SHIP_STATUS_CSVROW_SHIPMENTNO             = 0;

    /** 物流公司编号 */
    public final static int    SHIP_STATUS_CSVROW_SHIPPERCODE            = 1;

    /** 运单状态 */
    public final static int    SHIP_STATUS_CSVROW_STATUS                 = 2;

    /** 发生地点 */
    public final static int    SHIP_STATUS_CSVROW_PROCESSATE             = 3;

    /** 附加备注 */
    public final static int    SHIP_STATUS_CSVROW_REMARK                 = 4;

    // 上传模板作用类型
    /** 导入模板：运单状态状态模板 */
    public final static String FILETYPE_SHIPSTATUS                = "SHIPSTATUS";

    /** 导入模板：商品目录模板 */
    public final static String FILETYPE_CATENTRY_IMPORT           = "CATENTRY_IMPORT";

    /** 导入模板：商品属性模板 */
    public final static String FILETYPE_CATENTRY_ATTR_IMPORT           = "CATENTRY_ATTR_IMPORT";
    /** 导入失败原因 */
    public final static String FILEUPLOAD_ERROR_MSG               = "失败原因";

    /** 是 **/
    public final static String STATUS_YES                     = "1";

    /** 否 **/
    public final static String STATUS_NO                      = "0";

    /** Cl类型 **/
    public final static String ATTRSET_TYPE_CL                = "CL";

    /** CATENTRY类型 **/
    public final static String ATTRSET_TYPE_CAT               = "CAT";

    /** 销售报表：注册：未生效 **/
    public final static String SALEINFO_REG_STATUS_0                = "0";

    /** 销售报表：注册：生效 **/
    public final static String SALEINFO_REG_STATUS_1                = "1";

    /** 定时任务调度：执行结果：成功 */
    public final static String SCHEDULE_JOB_LOG_RESULT_SUCCESS    = "0";

    /** 定时任务调度：执行结果：失败 */
    public final static String SCHEDULE_JOB_LOG_RESULT_FAIL       = "1";

    /** 定时任务调度：执行结果：正在执行 */
    public final static String SCHEDULE_JOB_LOG_RESULT_PROCESSING = "999";

    // 上传模板文件symbol
    /** 导入模板：symbol:逗号 */
    public final static String FILEUPLOAD_SYMBOL_COMMA            = ",";

    /** 导入模板：symbol:小数点 */
    public final static String FILEUPLOAD_SYMBOL_DOT              = ".";

    /** INT目录类型 **/
    public final static Long CATLOG_INTE_ROOT                 = -1L;

    /** 商品Catgroup有子目录 */
    public final static Long CATGROUP_HAS_CHILD               = 1L;

    /** 商品Catgroup显示 */
    public final static String CATGROUP_VISIABLE               = "1";

    /** 处理结果：等待处理 **/
    public final static String EXPORTFILE_RESULT_WAITTING         = "0";

    /** 处理结果：处理成功 **/
    public final static String EXPORTFILE_RESULT_SUCCESS          = "1";

    /** 处理结果：处理失败 **/
    public final static String EXPORTFILE_RESULT_FAIL             = "2";

    /** 处理结果：正在处理 **/
    public final static String EXPORTFILE_RESULT_PROCESSING       = "999";

    /** 导出文件：默认类型 **/
    public final static String EXPORTFILE_DEFAULT_FILETYPE        = "DEFAULT";
    
    /** 商品属性-用途种类-订购计划-付费类型 **/
    public final static String ATTRUSAGE_PLAN_PAYTYPE   = "付费类型";
}
