package com.mellerex.emall.base.store.model;

import com.poson.daopub.database.model.DBTableDataBean;

import java.io.Serializable;

/**
 * Row bean of store: a store (店铺), its type (S/M/MS/MO) and the organisation it belongs to.
 */
public class StoreBean extends DBTableDataBean implements Serializable, Cloneable {
	/**
	 * 对应字段：store_id  表名：store
	 */
	private Long storeId;

	/**
	 * 对应字段：store_type  表名：store
	 */
	private String storeType;

	/**
	 * 对应字段：org_id  表名：store
	 */
	private Long orgId;

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	/**
	 * One of S, M, MS or MO. An MO store of a lower organisation may only be handled by staff of
	 * that organisation.
	 */
	public String getStoreType() {
		return storeType;
	}

	public void setStoreType(String storeType) {
		this.storeType = storeType;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
}
