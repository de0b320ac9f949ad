package com.mellerex.emall.base.ffmcenter.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of ffmcenter: a fulfilment centre (物流中心) and the organisation it belongs to.
 */
public class FfmcenterBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：ffmcenter_id  表名：ffmcenter
	 */
	private Long ffmcenterId;

	/**
	 * 对应字段：org_id  表名：ffmcenter
	 */
	private Long orgId;

	/**
	 * The key getFfmCenterByKey sets. orgId is what fulfilment-centre permission checks compare
	 * with the staff's organisation.
	 */
	public Long getFfmcenterId() {
		return ffmcenterId;
	}

	public void setFfmcenterId(Long ffmcenterId) {
		this.ffmcenterId = ffmcenterId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
}
