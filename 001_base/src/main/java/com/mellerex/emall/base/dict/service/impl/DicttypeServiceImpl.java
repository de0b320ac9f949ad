/*
 * Exposes the inherited DicttypeService lookup of a dictionary type through IDicttypeService,
 * passing type id and city id to the superclass unchanged.
 */
package com.mellerex.emall.base.dict.service.impl;

import com.mellerex.emall.base.dict.service.IDicttypeService;
import com.mellerex.sysmgr.dao.model.pc.DicttypeBean;
import com.mellerex.sysmgr.mgr.dict.DicttypeService;

public class DicttypeServiceImpl extends DicttypeService implements IDicttypeService{

	@Override
	public DicttypeBean queryDictTypeByKey(String typeId, String cityId) {
		return super.queryDictTypeByKey(typeId, cityId);
	}

}
