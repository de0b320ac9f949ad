/*
 * Wraps common dictionary lookups on TB_PC_DICT through IPublicDAO: each method fills a DictParam,
 * or a key map for getDictName, and passes it to the DAO. The list and single-row lookups add the
 * NORMAL status to the filter. The single-row ones return the first match through
 * CollectionHelper.getFirst.
 */
package com.mellerex.emall.pub.util;

import com.mellerex.sysmgr.dao.model.pc.DictBean;
import com.mellerex.sysmgr.dao.model.pc.DictParam;
import com.poson.daopub.database.IPublicDAO;
import com.poson.ibsspub.util.CollectionHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: 字典查询</p>
 * <p>Description: 便捷的常用字典查询方法</p>
 * 
 */
public class DictQueryHelper {

	/** 通用的字典状态 */
	public static  class DICT_STATE{
		/** 正常 */
		public static String NORMAL = "S0A";
		/** 无效 */
		public static String INVALID = "S0X";
	}

	/**
	 * 查询可用/可选择的字典
	 * @param dictTypeid 字典类型
	 */
	public static List<DictBean> find(IPublicDAO publicDAO, String dictTypeid) {
		DictParam param = new DictParam();
		param.setDictTypeid(dictTypeid);
		param.setDictStatus(DICT_STATE.NORMAL);
		return publicDAO.select("TB_PC_DICT", param);
	}

	/**
	 * 查询可用/可选择的字典
	 *
	 * @param dictTypeid 字典类型
	 * @param cityId 地市
	 */
	public static List<DictBean> find(IPublicDAO publicDAO, String dictTypeid,
			String cityId) {
		DictParam param = new DictParam();
		param.setDictTypeid(dictTypeid);
		param.setDictStatus(DICT_STATE.NORMAL);
		param.setCityId(cityId);
		// Unlike the two-argument find, this one also filters by city and asks for extra ordering
		// by dict_index.
		param.setExtraOrderColumns(" dict_index ");
		return publicDAO.select("TB_PC_DICT", param);
	}

	/**
	 * 通过代码ID获得字典
	 * @param dictTypeid 字典类型
	 * @param dictId 字典ID
	 */
	public static DictBean get(IPublicDAO publicDAO, String dictTypeid, String dictId) {
		DictParam param = new DictParam();
		param.setDictTypeid(dictTypeid);
		param.setDictId(dictId);
		param.setDictStatus(DICT_STATE.NORMAL);
		List<DictBean> dicts = publicDAO.select("TB_PC_DICT", param);
		// select may return several rows; only the first is kept.
		return (DictBean) CollectionHelper.getFirst(dicts);
	}

	public static DictBean getByDictTypeName(IPublicDAO publicDAO, String dictTypeid, String dictName) {
		DictParam param = new DictParam();
		param.setDictTypeid(dictTypeid);
		param.setDictName(dictName);
		param.setDictStatus(DICT_STATE.NORMAL);
		List<DictBean> dicts = publicDAO.select("TB_PC_DICT", param);
		return (DictBean) CollectionHelper.getFirst(dicts);
	}

	/**
	 * Same as the three-argument form, plus a city filter.
	 */
	public static DictBean getByDictTypeName(IPublicDAO publicDAO, String dictTypeid, String dictName, String cityId) {
		DictParam param = new DictParam();
		param.setDictTypeid(dictTypeid);
		param.setDictName(dictName);
		param.setCityId(cityId);
		param.setDictStatus(DICT_STATE.NORMAL);
		List<DictBean> dicts = publicDAO.select("TB_PC_DICT", param);
		return (DictBean) CollectionHelper.getFirst(dicts);
	}

	/**
	 * 根据指定id返回dictName值，找不到时返回空串
	 * @param dictTypeid 字典类型
	 * @param dictId 字典Id
	 * @param cityId 地市
	 */
	public static String getDictName(IPublicDAO publicDAO, String dictTypeid, String dictId, String cityId) {
		Map<String, String> dictMap = new HashMap<String, String>();
		dictMap.put("dictTypeid", dictTypeid);
		dictMap.put("dictId", dictId);
		dictMap.put("cityId", cityId);
        // Goes through selectByKey with a map keyed by dictTypeid, dictId and cityId, and passes
        // no status, unlike the other lookups.
        DictBean bean = (DictBean)publicDAO.selectByKey("TB_PC_DICT", dictMap);
        return bean != null ? bean.getDictName() : "";
    }

}
