package com.mellerex.emall.base.common.util;

import com.mellerex.ecss.cache.CacheClient;
import com.mellerex.emall.base.common.dao.ObjcacheSettingDao;
import com.mellerex.emall.base.common.model.ObjcacheSettingBean;
import com.mellerex.emall.pub.cache.CacheBaseHandler;

/**
 * 从数据库加载缓存参数
 */

public class CacheSettingHandler extends CacheBaseHandler {
    private static volatile CacheSettingHandler instance = null;

    private static Object lock = new Object();

    private static ObjcacheSettingBean settingBean = null;

    public static CacheSettingHandler getInstance() {
        init();
        return instance;
    }

    private static void init() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // Loaded inside the lock and before the instance is published, so getCacheSetting
                    // never sees an instance without its settings and a failed load is tried again;
                    // a null result makes every later getCacheSetting call throw.
                    settingBean = searchCacheSetting();
                    instance = new CacheSettingHandler();
                }
            }
        }
    }

    private static ObjcacheSettingBean searchCacheSetting() {
        ObjcacheSettingDao settingDao = new ObjcacheSettingDao();
        Object obj = settingDao.findByClassName(CacheSettingHandler.class.getName());
        if (obj == null) {
            return null;
        } else {
            return (ObjcacheSettingBean) obj;
        }
    }

    /**
     * Returns null when no row exists for className; CacheHelper callers then fail and fall into
     * their error branch.
     */
    public ObjcacheSettingBean getCacheSetting(String className) {
        String key = settingBean.getKey();
        String type = settingBean.getType();
        Object obj = CacheClient.get(type, key + className);
        if (obj == null) {
            // The load parameter is shared instance state, so setting it and load() are done
            // under one lock.
            synchronized (this) {
                setLoadParam(className);
                obj = load();
            }
            if (obj != null) {
                CacheClient.put(type, key + className, obj);
            }
        }
        if (obj == null) {
            return null;
        } else {
            return (ObjcacheSettingBean) obj;
        }
    }

    public Object load() {
        ObjcacheSettingDao settingDao = new ObjcacheSettingDao();
        return settingDao.findByClassName(String.valueOf(getLoadParam()));
    }

}
