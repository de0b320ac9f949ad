/*
 * Carries the filter values for the staff LOV queries: the staff tags fill it through setters and
 * pass it to the DAO together with a mapped query id. Fields that are never set stay null.
 */
package com.mellerex.emall.pub.tags;

public class StaffTagQueryCondition {
    private String staffId;
    private String cityId;
    private Long postId;
    private Long staffOrgid;
    private Long postOrgid;

    /**
     * Set by LowerStaffTag from its page attribute; UpperStaffTag leaves it null.
     */
    private String extraOrderColumns;

    /**
     * A primitive, so it reads false until setNotFilterOrgType is called.
     */
    private boolean notFilterOrgType;

    public StaffTagQueryCondition() {
    }

    /**
     * Sets only staff, post and city; both org ids and the order columns stay null.
     */
    public StaffTagQueryCondition(String staffId, Long postId, String cityId) {
        this.staffId = staffId;
        this.postId = postId;
        this.cityId = cityId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public Long getStaffOrgid() {
        return staffOrgid;
    }

    public void setStaffOrgid(Long staffOrgid) {
        this.staffOrgid = staffOrgid;
    }

    public Long getPostOrgid() {
        return postOrgid;
    }

    public void setPostOrgid(Long postOrgid) {
        this.postOrgid = postOrgid;
    }

    public String getExtraOrderColumns() {
        return extraOrderColumns;
    }

    public void setExtraOrderColumns(String extraOrderColumns) {
        this.extraOrderColumns = extraOrderColumns;
    }

    public boolean isNotFilterOrgType() {
        return notFilterOrgType;
    }

    public void setNotFilterOrgType(boolean notFilterOrgType) {
        this.notFilterOrgType = notFilterOrgType;
    }
}
