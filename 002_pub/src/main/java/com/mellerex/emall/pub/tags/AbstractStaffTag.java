/*
 * Base for select tags that list staff. addOptions reads the session attributes "postId" and
 * "staff" and resolves the organisation for that post and cityId. It asks the subclass's
 * queryStaffs for the staff in that organisation and appends the logged-in staff at the end. Each
 * entry becomes an option: nulls are skipped, repeats of the entry matching the staffId attribute
 * are dropped, and that entry is left out entirely unless includeSelf is true.
 */
package com.mellerex.emall.pub.tags;

import com.mellerex.sysmgr.dao.model.sm.OrganBean;
import com.mellerex.sysmgr.dao.model.sm.SysstaffBean;
import com.poson.ibsspub.util.CollectionHelper;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpSession;

/**
 * 员工下拉框标签基类
 *
 */
public abstract class AbstractStaffTag extends AbstractSelectTag {
    private String staffId;
    private String cityId;
    
    /**
     * 是否包含自己
     */
    private String includeSelf = "false";
    
    protected void initSettings() {
        super.initSettings();
        // Runs after any base settings and sets the empty option's label to the empty string.
        this.setEmptyOption("");
    }
    
    protected void addOptions() {
        HttpSession session = this.pageContext.getSession();
        Long postId = (Long) session.getAttribute("postId");
        
        // 还是以postId为基准先获取自己的org
        OrganBean organ = getOrganByPostId(postId, cityId);
        
        
        SysstaffBean currentStaff = (SysstaffBean) session.getAttribute("staff");
        
        
        // When no organisation is found, -1 is passed as the organisation id.
        List<SysstaffBean> staffs = queryStaffs(staffId, organ == null ? -1L : organ.getOrgId().longValue(), cityId);
        if (CollectionHelper.isEmpty(staffs)) {
        	staffs = new ArrayList<SysstaffBean>();
        }
        // The session staff goes last; if that attribute is missing, the null entry is skipped by
        // the loop below.
        staffs.add(currentStaff);
        
        boolean haveIncluded = false;
        for (SysstaffBean staff : staffs) {
        	
        	if (staff == null) {
        		continue;
        	}
        	
        	// Example: staffId "7", the query returns staff 7 and 9, and session staff 7 is
        	// appended. The first 7 is handed on and sets haveIncluded, 9 is handed on, and the
        	// trailing 7 is skipped.
        	boolean isCurrentStaff = staff.getStaffId().equals(staffId);
			if (isCurrentStaff && haveIncluded) {
        		continue;
        	}
        	addStaffToSelect(staff);
        	haveIncluded = haveIncluded || isCurrentStaff;
        }
    }
    
    protected abstract List<SysstaffBean> queryStaffs(String staffId, Long orgId, String cityId);
   
	private void addStaffToSelect(SysstaffBean staff) {
		if (staff == null) {
			return;
		}
		boolean isIncludeSelf = isTrue(includeSelf);
		// With includeSelf at its default "false", the entry matching staffId is never added, so
		// the repeat check in addOptions only matters when includeSelf is true.
		if (isIncludeSelf == false && staff.getStaffId().equals(staffId)) {
			return;
		}
		this.addOption(staff.getStaffId(), staff.getStaffName());
	}
	
	/**
     * 根据岗位，地市查询组织
     * @param postId
     * @param cityId
     * @return
     */
    protected OrganBean getOrganByPostId(Long postId, String cityId) {
        StaffTagQueryCondition condition = new StaffTagQueryCondition();
        condition.setPostId(postId);
        condition.setCityId(cityId);
        // Takes the first row of "getOrgByPostId", using the publicDAO fetched in doStartTag.
        return (OrganBean) this.publicDAO.selectFirstRowBySqlMapId("getOrgByPostId", condition);
    }
	
    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

	public void setIncludeSelf(String includeSelf) {
		this.includeSelf = includeSelf;
	}

    public String getStaffId() {
        return staffId;
    }

    public String getCityId() {
        return cityId;
    }
}
