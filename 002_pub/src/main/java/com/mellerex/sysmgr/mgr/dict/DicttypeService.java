/*
 * Looks up one dictionary type row by its type id and city through the injected public DAO,
 * returning null when there is none.
 */
package com.mellerex.sysmgr.mgr.dict;

import com.mellerex.sysmgr.dao.model.pc.DicttypeBean;
import com.poson.daopub.database.IPublicDAO;

import java.util.HashMap;
import java.util.Map;

/**
 * 字典组(TB_PC_DICTTYPE)查询
 */
public class DicttypeService {

	private IPublicDAO publicDAO;

	public IPublicDAO getPublicDAO() {
		return publicDAO;
	}

	public void setPublicDAO(IPublicDAO publicDAO) {
		this.publicDAO = publicDAO;
	}

	/**
	 * 根据键值(字典类型、地市)查询字典组，没有时返回null
	 */
	public DicttypeBean queryDictTypeByKey(String typeId, String cityId) {
		// A plain Map is used instead of a parameter bean. Its keys use the property spelling
		// dictTypeid and cityId, the same as the bean fields.
		Map<String, String> param = new HashMap<String, String>();
		param.put("dictTypeid", typeId);
		param.put("cityId", cityId);
		return (DicttypeBean) publicDAO.selectByKey("TB_PC_DICTTYPE", param);
	}
}
