/*
 * Reads dictionary rows through the injected public DAO. It returns either one row by its
 * composite key, or one page of rows sorted as the grid asks.
 */
package com.mellerex.sysmgr.mgr.dict;

import com.mellerex.sysmgr.dao.model.pc.DictBean;
import com.mellerex.sysmgr.dao.model.pc.DictParam;
import com.mellerex.sysmgr.util.FlexGridParam;
import com.poson.daopub.database.IPublicDAO;

import java.util.List;

/**
 * 字典(TB_PC_DICT)查询
 */
public class DictService {

	private IPublicDAO publicDAO;

	public IPublicDAO getPublicDAO() {
		return publicDAO;
	}

	/**
	 * This must be set before any query, because both query methods call the DAO without a null
	 * check.
	 */
	public void setPublicDAO(IPublicDAO publicDAO) {
		this.publicDAO = publicDAO;
	}

	/**
	 * 根据键值(字典类型、字典ID、地市)查询字典，没有时返回null
	 */
	public DictBean queryDictByKey(String dictId, String dictTypeId, String cityId) {
		DictParam param = new DictParam();
		param.setDictId(dictId);
		param.setDictTypeid(dictTypeId);
		param.setCityId(cityId);
		return (DictBean) publicDAO.selectByKey("TB_PC_DICT", param);
	}

	/**
	 * 按表格的分页和排序查询字典列表
	 */
	public List<DictBean> getDictList(FlexGridParam param, DictParam dictParam) {
		// getOrderSql is null when the grid asks for no sort or the column name fails its pattern.
		// In that case the parameter's own order is left as it was.
		if (param.getOrderSql() != null) {
			dictParam.setExtraOrderColumns(param.getOrderSql());
		}
		// Page 3 with 15 rows per page gives skip (3-1)*15 = 30 and max 15.
		return publicDAO.select("TB_PC_DICT", dictParam, param.getSkip(), param.getMax());
	}
}
