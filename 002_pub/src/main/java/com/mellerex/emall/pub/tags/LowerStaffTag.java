/*
 * Supplies the staff list for the lower-post LOV tag. The base AbstractStaffTag calls queryStaffs
 * with a staff id, a post org id and a city id. This class packs them, plus any extra order
 * columns set from the page, into a StaffTagQueryCondition and runs the mapped query
 * queryLowerStaff through the inherited publicDAO.
 */
package com.mellerex.emall.pub.tags;

import com.mellerex.sysmgr.dao.model.sm.SysstaffBean;

import java.util.List;

/**
 * <p>Title: 会关联到员工的CODE的JSP标签</p>
 * <p>Description: 用来查询下级岗位的LOV</p>
 *
 */
public class LowerStaffTag extends AbstractStaffTag {

    private boolean omitUpperManager = false;
    /**
     * Passed unchanged into the query condition, so it holds whatever text the page sets, or null
     * if the page sets none.
     */
    private String extraOrderColumns;

    @Override
    protected void initSettings() {
        // Runs first so that the values set below override the defaults the base class sets.
        super.initSettings();
        // Lower-staff lists get no empty first option (hasNullValue false), unlike the base
        // default.
        setEmptyOption("");
        setHasNullValue("false");
        omitUpperManager = false;
    }

    @Override
    protected List<SysstaffBean> queryStaffs(String staffId, Long postOrgId, String cityId) {
        StaffTagQueryCondition query = new StaffTagQueryCondition();
        query.setStaffId(staffId);
        // The post org id is carried in the condition's staffOrgid property.
        query.setStaffOrgid(postOrgId);
        query.setCityId(cityId);
        query.setExtraOrderColumns(extraOrderColumns);
        return publicDAO.selectBySqlMapId("queryLowerStaff", query);
    }

    public boolean isOmitUpperManager() {
        return omitUpperManager;
    }

    public void setOmitUpperManager(boolean omitUpperManager) {
        this.omitUpperManager = omitUpperManager;
    }

    public String getExtraOrderColumns() {
        return extraOrderColumns;
    }

    /**
     * 设置额外用来做排序的列
     * @param extraOrderColumns
     */
    public void setExtraOrderColumns(String extraOrderColumns) {
        this.extraOrderColumns = extraOrderColumns;
    }

}
