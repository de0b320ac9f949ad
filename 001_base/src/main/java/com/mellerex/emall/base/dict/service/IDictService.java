package com.mellerex.emall.base.dict.service;

import com.mellerex.sysmgr.dao.model.pc.DictBean;
import com.mellerex.sysmgr.dao.model.pc.DictParam;
import com.mellerex.sysmgr.util.FlexGridParam;

import java.util.List;

/**
 * Dictionary lookups; the two-argument key query uses city "0", and a negative skip on the list
 * query returns all rows without paging.
 */
public interface IDictService {

	/**
	 * 根据键值查询字典
	 * 
	 * @param dictId  
	 * @param dictTypeId
	 * @param cityId
	 * @return
	 */
	public DictBean queryDictByKey(String dictId, String dictTypeId, String cityId);
	
	/**
	 * 根据键值查询字典
	 * 
	 * @param dictId
	 * @param dictTypeId
	 * @return
	 */
	public DictBean queryDictByKey(String dictId,String dictTypeId);
	
	/**
	 * 查询字典列表
	 * 
	 * @param dictParam
	 * @param skip
	 * @param max
	 * @return
	 */
	public List<DictBean> findDictList(DictParam dictParam, int skip, int max);
	
	/**
	 * Paged by the grid parameter instead of skip and max.
	 */
	List<DictBean> getDictList(FlexGridParam param, DictParam dictParam);	
	
}
