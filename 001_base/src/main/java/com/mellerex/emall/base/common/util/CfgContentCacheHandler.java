/*
 * Lazily created singleton that looks up installation configuration items by type code and content
 * code. Each lookup first stores the type code as the load parameter, then goes to the
 * cfgContentService bean from the application context. load() reads all content rows for the
 * stored type code through a new ConfigContentDao.
 */
package com.mellerex.emall.base.common.util;

import com.mellerex.emall.base.common.dao.ConfigContentDao;
import com.mellerex.emall.base.common.model.ConfigContentBean;
import com.mellerex.emall.base.common.service.ICfgContentService;
import com.mellerex.emall.pub.cache.CacheBaseHandler;
import com.mellerex.sysmgr.util.AppContext;

import java.util.Map;

/**
 * <p>
 * Description:记录安装配置项信息的缓存中
 * </p>
 * 
 */

public class CfgContentCacheHandler extends CacheBaseHandler {
    private static CfgContentCacheHandler instance = null;

    private static Object lock = new Object();

    /**
     * Private, so getInstance is the only way to obtain the handler.
     */
    private CfgContentCacheHandler() {}

    public static CfgContentCacheHandler getInstance() {
        init();
        return instance;
    }

    private static void init() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CfgContentCacheHandler();
                }
            }
        }
    }

    /**
     * 根据类型代码，内容代码获取安装配置项
     * 
     * @return
     */
    public ConfigContentBean getCfgContent(String typeCode, String contentCode) {
        // Stored before the service call because load() takes its type code from the load
        // parameter.
        setLoadParam(typeCode);
        ICfgContentService cfgContentService = (ICfgContentService) AppContext.getApplicationContext().getBean(
                "cfgContentService");
        return cfgContentService.getCfgContent(typeCode, contentCode);
    }

    /**
     * 根据类型代码，内容代码获取安装配置项的值
     * 
     * @return
     */
    public String getCfgContentValue(String typeCode, String contentCode) {
        ConfigContentBean ccb = getCfgContent(typeCode, contentCode);
        // A missing item yields "" rather than null, so callers such as FtpFactory get an empty
        // string for an unset setting.
        return ccb == null ? "" : ccb.getContentvalue();
    }

    /**
     * 根据类型代码获取安装配置项的HASH
     * 
     * @return
     */
    public Map<String, ConfigContentBean> getCfgContentHash(String typeCode) {
        setLoadParam(typeCode);
        ICfgContentService cfgContentService = (ICfgContentService) AppContext.getApplicationContext().getBean(
                "cfgContentService");
        return cfgContentService.getCfgContentHash(typeCode);
    }

    public Object load() {
        ConfigContentDao configContentDao = new ConfigContentDao();
        // String.valueOf turns a null load parameter into the text "null" instead of throwing.
        return configContentDao.findByTypeCode(String.valueOf(getLoadParam()));
    }
}
