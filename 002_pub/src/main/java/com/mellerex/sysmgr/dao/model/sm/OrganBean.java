package com.mellerex.sysmgr.dao.model.sm;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of tb_sm_organ: an organisation (机构).
 */
public class OrganBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：org_id  表名：tb_sm_organ
	 */
	private Long orgId;

	/**
	 * orgId is a Long, so an absent value is null rather than 0.
	 */
	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
}
