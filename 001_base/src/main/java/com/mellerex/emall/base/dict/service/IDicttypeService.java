package com.mellerex.emall.base.dict.service;

import com.mellerex.sysmgr.dao.model.pc.DicttypeBean;

/**
 * Looks up a dictionary group by type id within one city.
 */
public interface IDicttypeService {

	/**
	 * 根据键值查询字典组信息
	 * @param typeId
	 * @param cityId
	 * @return
	 */
	public DicttypeBean queryDictTypeByKey(String typeId, String cityId);
	
}
