/*
 * Fetches organ lists through three named SQL map statements: the organs of a staff member's work
 * posts, and the organs above or below a given organ. Each method packs its arguments into a map,
 * runs the statement by its id, logs the result size at info level and returns the list unchanged,
 * which may be null. getTableName returns null; every query here picks its statement by id.
 */
package com.mellerex.emall.base.common.auth.dao;

import com.mellerex.emall.pub.base.EmallBaseDao;
import com.mellerex.sysmgr.dao.model.sm.OrganBean;

import java.util.HashMap;
import java.util.List;

public class UserAuthCheckDao extends EmallBaseDao {

	/**
	 * 取工号所有的机构id列表。
	 * @param staffId 工号id
	 * @param postId 岗位
	 * @return
	 */
	public List<OrganBean> getOrgBeansOfStaffWorkPost(String staffId, Long postId) {
	    // postId may be null, because the one-argument service overload passes null, so this query
	    // also runs with only staffId set.
	    HashMap<String, Object> paramMap = new HashMap<String, Object>();
	    paramMap.put("staffId", staffId);
	    paramMap.put("postId", postId);
	    List<OrganBean> list = this.selectBySqlMapId("STAFF_WORKPOST_ORGIDS_select",
	            paramMap);
	    // A null result is logged as length 0 instead of calling size, and the null itself is
	    // still returned to the caller.
	    if (logger.isInfoEnabled()) {
	        logger.info("工号(" + "staffId" + "=" + staffId +", " + "postId= " +
	        		 postId + ") 对应的岗位的机构id列表长度为：" + (list == null 
	        		 ? "0" : list.size()));
	    }
	    return list;
	}

	/**
	 * 取某个机构上级的机构列表。
	 * @param curOrgId 机构id
	 * @return
	 */
	public List<OrganBean> getOrgBeansAboveCurOrgId(Long curOrgId) {
        HashMap<String, Long> paramMap = new HashMap<String, Long>();
        paramMap.put("curOrgId", curOrgId);
        List<OrganBean> list = this.selectBySqlMapId(
                "ORGIDS_ABOVE_select", paramMap);
        if (logger.isInfoEnabled()) {
            logger.info("机构(" + "curOrgId" + "=" + curOrgId + ") 对应的上级机构id列表长度为："
                    + (list == null ? "0" : list.size()));
        }
        return list;
	}

	/**
	 * 取某个机构下级的机构列表。
	 * @param curOrgId 机构id
	 * @return
	 */
	public List<OrganBean> getOrgBeansUnderCurOrgId(Long curOrgId) {
        // Same pattern as the query for organs above; only the statement id differs.
        HashMap<String, Long> paramMap = new HashMap<String, Long>();
        paramMap.put("curOrgId", curOrgId);
        List<OrganBean> list = this.selectBySqlMapId(
                "ORGIDS_UNDER_select", paramMap);
        if (logger.isInfoEnabled()) {
            logger.info("机构(" + "curOrgId" + "=" + curOrgId + ") 对应的下级机构id列表长度为："
                    + (list == null ? "0" : list.size()));
        }
        return list;
	}

	@Override
	protected String getTableName() {
		return null;
	}

}
