package com.mellerex.emall.pub.constant;

/**
 * <p>
 * Title: SequenceConstants
 * </p>
 * <p>
 * Description: Sequence常量类
 * </p>
 */
public class SequenceConstants
{

    /** 地址簿 */
    public final static String SEQ_ADDRBOOK                  = "SEQ_ADDRBOOK";

    /** 收货地址 */
    public final static String SEQ_ADDRESS                   = "SEQ_ADDRESS";

    /** 属性组 */
    public final static String SEQ_ATTRGRP                   = "SEQ_ATTRGRP";

    /** 属性 */
    public final static String SEQ_ATTRIBUTE                 = "SEQ_ATTRIBUTE";

    /** 属性实例 */
    public final static String SEQ_ATTRINST                  = "SEQ_ATTRINST";

    /** 属性值 */
    public final static String SEQ_ATTRVALUE                 = "SEQ_ATTRVALUE";

    /** 值种类 */
    public final static String SEQ_ATTRVALUE_TYPE            = "SEQ_ATTRVALUE_TYPE";

    /** 输入码 */
    public final static String SEQ_CALCODE                   = "SEQ_CALCODE";

    /** 计算规则 */
    public final static String SEQ_CALRULE                   = "SEQ_CALRULE";

    /** 计算值 */
    public final static String SEQ_CALVALUE                  = "SEQ_CALVALUE";

    /** 商品目录 */
    public final static String SEQ_CATALOG                   = "SEQ_CATALOG";

    /** 商品品目 */
    public final static String SEQ_CATENTRY                  = "SEQ_CATENTRY";

    /** 商品目录 */
    public final static String SEQ_CATGROUP                  = "SEQ_CATGROUP";

    /** 商品最终态品目 */
    public final static String SEQ_FFMCENTER                 = "SEQ_FFMCENTER";

    /** 配置项内容 */
    public final static String SEQ_FRAME_TB_CONFIG_CONTENT   = "SEQ_FRAME_TB_CONFIG_CONTENT";

    /** 配置项类型 */
    public final static String SEQ_FRAME_TB_CONFIG_TYPE      = "SEQ_FRAME_TB_CONFIG_TYPE";

    /** 库存信息表 */
    public final static String SEQ_INVENTORY                 = "SEQ_INVENTORY";

    /** 库存调整流水表 */
    public final static String SEQ_INV_ADJUST                = "SEQ_INV_ADJUST";

    /** 库存预警表 */
    public final static String SEQ_INV_WARN                  = "SEQ_INV_WARN";

    /** MASSOC_CATENTRY */
    public final static String SEQ_MASSOC_CATENTRY           = "SEQ_MASSOC_CATENTRY";

    /** MASSOC_CATGRP */
    public final static String SEQ_MASSOC_CATGRP             = "SEQ_MASSOC_CATGRP";

    /** 属性组合属性关系表 */
    public final static String SEQ_MBRGRP                    = "SEQ_MBRGRP";

    /** 打包 */
    public final static String SEQ_OFFER                     = "SEQ_OFFER";

    /** 询价项 */
    public final static String SEQ_ORDERITEMS                = "SEQ_ORDERITEMS";

    /** 询价项调价表 */
    public final static String SEQ_ORDERITEM_ADJUST          = "SEQ_ORDERITEM_ADJUST";

    /** 询价表 */
    public final static String SEQ_ORDERS                    = "SEQ_ORDERS";

    /** 询价调价表 */
    public final static String SEQ_ORDER_ADJUST              = "SEQ_ORDER_ADJUST";

    /** 订单评价表 */
    public final static String SEQ_ORDER_COMMENT             = "SEQ_ORDER_COMMENT";

    /** 询价状态日志 */
    public final static String SEQ_ORDER_STATLOG             = "SEQ_ORDER_STATLOG";

    /** 订单业务流映射关系表 */
    public final static String SEQ_ORDER_BSNTYPE_FLOW        = "SEQ_ORDER_BSNTYPE_FLOW";

    /** 支付实例 */
    public final static String SEQ_PPC_PAYINST               = "SEQ_PPC_PAYINST";

    /** 支付方案 */
    public final static String SEQ_PPC_PAYMENT               = "SEQ_PPC_PAYMENT";

    /** 支付方法 */
    public final static String SEQ_PPC_PAYMETHOD             = "SEQ_PPC_PAYMETHOD";

    /** 计价规则 */
    public final static String SEQ_PRICERULE                 = "SEQ_PRICERULE";

    /** 适用对象 */
    public final static String SEQ_PRLECAT                   = "SEQ_PRULECAT";

    /** 优惠 */
    public final static String SEQ_PROMOTION                 = "SEQ_PROMOTION";

    /** 优惠券代码池 */
    public final static String SEQ_PROMO_CDPOOL              = "SEQ_PROMO_CDPOOL";

    /** 优惠券 */
    public final static String SEQ_PROMO_COUPON              = "SEQ_PROMO_COUPON";

    /** 用户使用优惠券 */
    public final static String SEQ_PROMO_CPUSAGE             = "SEQ_PROMO_CPUSAGE";

    /** 优惠构成元素 */
    public final static String SEQ_PROMO_ELEATTR             = "SEQ_PROMO_ELEATTR";

    /** 优惠构成元素实例 */
    public final static String SEQ_PROMO_ELEATTR_INST        = "SEQ_PROMO_ELEATTR_INST";

    /** 构成元素关系表 */
    public final static String SEQ_PROMO_ELERELA             = "SEQ_PROMO_ELERELA";

    /** 优惠组 */
    public final static String SEQ_PROMO_GROUP               = "SEQ_PROMO_GROUP";

    /** 优惠规则(层，块，条件) */
    public final static String SEQ_PROMO_POLICY              = "SEQ_PROMO_POLICY";

    /** 优惠细节情报 */
    public final static String SEQ_PROMO_PROMOTYPE           = "SEQ_PROMO_PROMOTYPE";

    /** 公共代码表 */
    public final static String SEQ_PROMO_PUBCD               = "SEQ_PROMO_PUBCD";

    /** 优惠状态日志 */
    public final static String SEQ_PROMO_STATLOG             = "SEQ_PROMO_STATLOG";

    /** 优惠条件 */
    public final static String SEQ_PROMO_TRIGGER             = "SEQ_PROMO_TRIGGER";

    /** 优惠券使用信息 */
    public final static String SEQ_PROMO_CDUSAGE             = "SEQ_PROMO_CDUSAGE";

    /** 优惠券下发信息 */
    public final static String SEQ_PROMO_SEND_QUEUE             = "SEQ_PROMO_SEND_QUEUE";

    /** 优惠券是否指定日志 */
    public final static String SEQ_PROMO_CODE_ASSIGN             = "SEQ_PROMO_CODE_ASSIGN";

    /** 配送方式 */
    public final static String SEQ_SHIPMODE                  = "SEQ_SHIPMODE";

    /** 配送公司 */
    public final static String SEQ_SHIPPER                   = "SEQ_SHIPPER";

    /** 配送区域 */
    public final static String SEQ_SHPAREA                   = "SEQ_SHPAREA";

    /** 配送安排 */
    public final static String SEQ_SHPARRANGE                = "SEQ_SHPARRANGE";

    /** 最终品目配送区域 */
    public final static String SEQ_SHP_FFMAREA               = "SEQ_SHP_FFMAREA";

    /** 门店 */
    public final static String SEQ_STORE                     = "SEQ_STORE";

    /** 供应商 */
    public final static String SEQ_SUPPLIER                  = "SEQ_SUPPLIER";

    /** 用户 */
    public final static String SEQ_USERS                     = "SEQ_USERS";

    /** 用户登录日志 */
    public final static String SEQ_USER_LOGIN_LOG            = "SEQ_USER_LOGIN_LOG";

    // ****************************定时任务调度****************************

    /** 商品定时发布处理：SEQ */
    public final static String SEQ_SCHEDULE_BUSIPROC_LOG         = "SEQ_SCHEDULE_BUSIPROC_LOG";

    /** 定时任务调度：SEQ */
    public final static String SEQ_SCHEDULE_JOB                  = "SEQ_SCHEDULE_JOB";

    /** 定时任务调度日志：SEQ */
    public final static String SEQ_SCHEDULE_JOB_LOG              = "SEQ_SCHEDULE_JOB_LOG";

    // ****************************定时任务调度****************************

    // ****************************商品评论****************************

    /** 商品评论信息表 */
    public final static String SEQ_CATCOMMENT                = "SEQ_CATCOMMENT";

    /** 商品评分信息表 */
    public final static String SEQ_CATCOMMT_SCORE            = "SEQ_CATCOMMT_SCORE";

    /** 商品咨询信息表 */
    public final static String SEQ_CATCONSULT                = "SEQ_CATCONSULT";

    // ****************************商品评论****************************

    // 活动 SEQ_ACTIVITY
    /** 活动 */
    public final static String SEQ_ACTIVITY                  = "SEQ_ACTIVITY";

    /** 上传文件：SEQ */
    public final static String SEQ_UPLOADFILE                = "SEQ_UPLOADFILE";

    /** 导出文件：SEQ */
    public final static String SEQ_EXPORTFILE                = "SEQ_EXPORTFILE";

    /** 送货信息 */
    public final static String SEQ_SHIPINFO                  = "SEQ_SHIPINFO";

    /** 送货物流公司状态日志 */
    public final static String SEQ_SHIP_STATLOG              = "SEQ_SHIP_STATLOG";
    
    /** 品牌 */
    public final static String SEQ_BRAND                     = "SEQ_BRAND";
    
    /** 打包信息 */
    public final static String SEQ_PACKINFO                  = "SEQ_PACKINFO";
    
    /** 打包子项 */
    public final static String SEQ_PACKITEMS                 = "SEQ_PACKITEMS";
    /** 后台操作打包状态日志 */
    public final static String SEQ_PACK_STATLOG              = "SEQ_PACK_STATLOG";
    
    /** 销售报表 */
    public final static String SEQ_SALEINFO_REG              = "SEQ_SALEINFO_REG";
    
    
    /** 销售报表项 */
    public final static String SEQ_SALEINFO_ITEM             = "SEQ_SALEINFO_ITEM";
    
    /** 发送模版 */
    public final static String SEQ_SEND_TEMPLATE             = "SEQ_SEND_TEMPLATE";
    
    /** 邮件发送队列 */
    public final static String SEQ_EMAIL_SEND_QUEUE          = "SEQ_EMAIL_SEND_QUEUE";
    /** 邮件发送队列历史记录 */
    public final static String SEQ_EMAIL_SEND_QUEUE_HIST     = "SEQ_EMAIL_SEND_QUEUE_HIST";
    /** 短信发送队列 */
    public final static String SEQ_SMS_SEND_QUEUE            = "SEQ_SMS_SEND_QUEUE";
    /** 短信发送队列历史记录 */
    public final static String SEQ_SMS_SEND_QUEUE_HIST       = "SEQ_SMS_SEND_QUEUE_HIST";
    
    /** 销售分析目录 */
    public final static String SEQ_SANALY_CATENTRY       = "SEQ_SANALY_CATENTRY";
    
    /** 商品发票 */
    public final static String SEQ_ORDER_INVOICE         = "SEQ_ORDER_INVOICE";

    /** 活动链接 */
    public final static String SEQ_ACTION_LINK           = "SEQ_ACTION_LINK";
}
