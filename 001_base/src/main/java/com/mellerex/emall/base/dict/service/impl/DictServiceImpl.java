/*
 * Serves dictionary lookups on top of the inherited DictService. Key queries return null for a
 * blank id or type, and the two-argument form fixes the city to "0". List queries go straight to
 * the shared DAO on TB_PC_DICT, ordered by DICT_INDEX.
 */
package com.mellerex.emall.base.dict.service.impl;

import com.mellerex.emall.base.dict.service.IDictService;
import com.mellerex.emall.pub.util.StringUtil;
import com.mellerex.sysmgr.dao.model.pc.DictBean;
import com.mellerex.sysmgr.dao.model.pc.DictParam;
import com.mellerex.sysmgr.mgr.dict.DictService;
import com.mellerex.sysmgr.util.FlexGridParam;

import java.util.List;

public class DictServiceImpl extends DictService implements IDictService {
	
	/**
	 * 根据键值查询字典
	 * @param dictId
	 * @param dictType
	 * @param cityId
	 * @return
	 */
	public DictBean queryDictByKey(String dictId,String dictType,String cityId){
		// Returns null without any query when either key is empty; cityId is not checked here.
		if(StringUtil.isEmpty(dictId) || StringUtil.isEmpty(dictType)){
			return null;
		}
		return super.queryDictByKey(dictId, dictType, cityId);
	}
	
	/**
	 * 根据键值查询字典
	 * 
	 * @param dictId
	 * @param dictTypeId
	 * @return
	 */
	@Override
	public DictBean queryDictByKey(String dictId,String dictTypeId) {
		return queryDictByKey(dictId, dictTypeId, "0");
	}
	/**
	 * 查询字典列表
	 * 
	 * @param dictParam
	 * @param skip
	 * @param max
	 * @return
	 */
	@Override
	public List<DictBean> findDictList(DictParam dictParam, int skip, int max) {
		// Sets the sort on the caller's own param object; a null param skips this and is handed to
		// the DAO as is.
		if (dictParam != null)
			dictParam.setExtraOrderColumns("DICT_INDEX ASC");
		// A negative skip selects every matching row and ignores max; for example, skip 20 and max
		// 10 go to the paged select instead.
		if (skip < 0)
			return super.getPublicDAO().select("TB_PC_DICT",
					dictParam);
		else
			return super.getPublicDAO().select("TB_PC_DICT",
					dictParam, skip, max);
	}
	
	public List<DictBean> getDictList(FlexGridParam param, DictParam dictParam) {
		return super.getDictList(param, dictParam);
	}	
}
