/*
 * Supplies the staff list for the upper-post LOV tag: queryStaffs packs the staff, post org and
 * city ids into a StaffTagQueryCondition and runs the mapped query queryUpperStaff through the
 * inherited publicDAO.
 */
package com.mellerex.emall.pub.tags;

import com.mellerex.sysmgr.dao.model.sm.SysstaffBean;

import java.util.List;

/**
 * <p>Title: 会关联到员工的CODE的JSP标签</p>
 * <p>Description: 用来查询上级岗位的LOV</p>
 *
 */
public class UpperStaffTag extends AbstractStaffTag {

	@Override
	protected List<SysstaffBean> queryStaffs(String staffId, Long postOrgId, String cityId) {
		StaffTagQueryCondition query = new StaffTagQueryCondition();
		query.setStaffId(staffId);
		query.setStaffOrgid(postOrgId);
		query.setCityId(cityId);
		return publicDAO.selectBySqlMapId("queryUpperStaff", query);
	}

}
