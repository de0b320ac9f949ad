/*
 * Reads configuration content through the inherited base DAO, bound to FRAME_TB_CONFIG_CONTENT,
 * and adds one lookup that runs the mapped query selectByTypeCode and indexes the rows by content
 * code.
 */
package com.mellerex.emall.base.common.dao;

import com.mellerex.emall.base.common.model.ConfigContentBean;
import com.mellerex.emall.pub.base.EmallBaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO for FRAME_TB_CONFIG_CONTENT.
 */
public class ConfigContentDao extends EmallBaseDao {

	protected String getTableName() {
		return "FRAME_TB_CONFIG_CONTENT";
	}

	/**
	 * 根据类型代码获取配置项，以内容代码为键；没有配置项时返回空Map
	 */
	public Map<String, ConfigContentBean> findByTypeCode(String typeCode) {
		Map<String, String> param = new HashMap<String, String>();
		// typecode is the parameter name the mapped statement receives.
		param.put("typecode", typeCode);
		List<ConfigContentBean> list = selectBySqlMapId("selectByTypeCode", param);
		Map<String, ConfigContentBean> map = new HashMap<String, ConfigContentBean>();
		for (ConfigContentBean bean : list) {
			// Rows that share a content code collapse to one entry, and the later row wins.
			map.put(bean.getContentcode(), bean);
		}
		return map;
	}
}
