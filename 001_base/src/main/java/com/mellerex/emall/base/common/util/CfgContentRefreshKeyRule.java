/*
 * Refresh key rule that maps a changed configuration content to a key for that single item. The
 * content comes from the first parameter as a ConfigContentBean or is fetched by its Long id
 * through configContentDao. Its typeid is resolved to a type code through configTypeDao, and the
 * single key joins that code with the content code.
 */
package com.mellerex.emall.base.common.util;

import com.mellerex.ecss.cache.aop.key.KeyJavaRule;
import com.mellerex.emall.base.common.dao.ConfigContentDao;
import com.mellerex.emall.base.common.dao.ConfigTypeDao;
import com.mellerex.emall.base.common.model.ConfigContentBean;
import com.mellerex.emall.base.common.model.ConfigContentParam;
import com.mellerex.emall.base.common.model.ConfigTypeBean;
import com.mellerex.emall.base.common.model.ConfigTypeParam;
import com.mellerex.sysmgr.util.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description:类型代码，内容代码 刷新键
 * </p>
 * 
 */

public class CfgContentRefreshKeyRule implements KeyJavaRule {
    @Override
    public List<String> getKeys(Object[] params) {
        Object arg = params[0];
        List<String> resultList = null;
        ConfigContentBean cfgContentBean = null;
        if (arg instanceof ConfigContentBean) {
            cfgContentBean = (ConfigContentBean) arg;
        } else {
            // Non-bean parameters are cast to Long, so any other type throws ClassCastException;
            // an id with no row leads to a NullPointerException at getTypeid.
            Long contentId = (Long) arg;
            ConfigContentDao configContentDao = (ConfigContentDao) AppContext.getApplicationContext().getBean(
                    "configContentDao");
            ConfigContentParam contentParam = new ConfigContentParam();
            contentParam.setContentid(contentId);
            cfgContentBean = (ConfigContentBean) configContentDao.selectByKey(contentParam);
        }
        ConfigTypeDao configTypeDao = (ConfigTypeDao) AppContext.getApplicationContext().getBean("configTypeDao");
        ConfigTypeParam typeParam = new ConfigTypeParam();
        typeParam.setTypeid(cfgContentBean.getTypeid());
        ConfigTypeBean configTypeBean = (ConfigTypeBean) configTypeDao.selectByKey(typeParam);
        resultList = new ArrayList<String>();
        // The codes are joined by "~", e.g. type FTP_SETTING with content ip gives
        // "FTP_SETTING~ip".
        resultList.add(configTypeBean.getTypecode() + "~" + cfgContentBean.getContentcode());
        return resultList;
    }
}
