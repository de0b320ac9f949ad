/*
 * Reads configuration content through ConfigContentDao in three ways: the map the DAO returns for
 * a type code, one entry picked from that map by content code, or a list from the mapped statement
 * selectByTypeCode.
 */
package com.mellerex.emall.base.common.service.impl;

import com.mellerex.emall.base.common.dao.ConfigContentDao;
import com.mellerex.emall.base.common.model.ConfigContentBean;
import com.mellerex.emall.base.common.service.ICfgContentService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CfgContentServiceImpl extends EmallBaseServiceImpl implements ICfgContentService {
	
	private ConfigContentDao configContentDao;

	@Override
	public Map<String, ConfigContentBean> getCfgContentHash(String typeCode) {
		return this.configContentDao.findByTypeCode(typeCode);
	}

	@Override
	public ConfigContentBean getCfgContent(String typeCode, String contentCode) {
		ConfigContentBean configContent;
		// Each call fetches the whole map for the type and then picks one entry, so a content code
		// absent from the map gives null rather than an exception.
		Map<String,ConfigContentBean> map = this.configContentDao.findByTypeCode(typeCode);
		if(map.containsKey(contentCode)){
			configContent = map.get(contentCode);
		}else{
			configContent = null;
		}
		return configContent;
	}

	public List<ConfigContentBean> getCfgContentByTypeCode(String typeCode) {
		// The mapped statement receives the type code under the lowercase key typecode.
		HashMap<String,String> objParam = new HashMap<String,String>();
		objParam.put("typecode", typeCode);
		List<ConfigContentBean> result = this.configContentDao.selectBySqlMapId("selectByTypeCode", objParam);
		return result;
	}
	
	public ConfigContentDao getConfigContentDao() {
		return configContentDao;
	}

	public void setConfigContentDao(ConfigContentDao configContentDao) {
		this.configContentDao = configContentDao;
	}

}
