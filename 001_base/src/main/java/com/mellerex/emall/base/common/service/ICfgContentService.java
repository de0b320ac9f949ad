/*
 * Declares lookups of configuration content by type code: the whole type as a map keyed by content
 * code, one entry of that type, or a list.
 */
package com.mellerex.emall.base.common.service;

import com.mellerex.emall.base.common.model.ConfigContentBean;
import com.mellerex.emall.pub.base.IEmallBaseService;

import java.util.List;
import java.util.Map;

public interface ICfgContentService extends IEmallBaseService {
	public Map<String,ConfigContentBean> getCfgContentHash(String typeCode);
	public ConfigContentBean getCfgContent(String typeCode,String contentCode);
	
	public List<ConfigContentBean> getCfgContentByTypeCode(String typeCode);
}
