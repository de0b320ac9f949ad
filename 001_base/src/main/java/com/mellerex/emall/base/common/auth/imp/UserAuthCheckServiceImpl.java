/*
 * Decides whether a staff member, acting in a given post, may work on an organ, a store or a
 * fulfilment centre, by comparing the post's organ with the target organ and its subordinate
 * organs. Organ lists come from the DAO, while stores and fulfilment centres are first resolved to
 * their organ through the injected store and centre services. The store and centre checks run
 * checkOrganPriv first and then, for some store types, also demand that the post's organ be
 * exactly the target's organ. The three collaborators are injected by setters and must be set
 * before any check runs.
 */
package com.mellerex.emall.base.common.auth.imp;

import com.mellerex.emall.base.common.auth.IUserAuthCheckService;
import com.mellerex.emall.base.common.auth.dao.UserAuthCheckDao;
import com.mellerex.emall.base.common.util.EmallUtil;
import com.mellerex.emall.base.ffmcenter.model.FfmcenterBean;
import com.mellerex.emall.base.ffmcenter.service.IFfmCenterService;
import com.mellerex.emall.base.store.model.StoreBean;
import com.mellerex.emall.base.store.service.IStoreService;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.sysmgr.dao.model.sm.OrganBean;

import java.util.List;

import org.apache.log4j.Logger;

public class UserAuthCheckServiceImpl implements IUserAuthCheckService {
	private static final Logger logger = Logger
			.getLogger(UserAuthCheckServiceImpl.class);
	private UserAuthCheckDao userAuthCheckDao;
	private IStoreService storeService;
	private IFfmCenterService ffmCenterService;

	public UserAuthCheckDao getUserAuthCheckDao() {
		return userAuthCheckDao;
	}

	public void setUserAuthCheckDao(UserAuthCheckDao userAuthCheckDao) {
		this.userAuthCheckDao = userAuthCheckDao;
	}

	public IStoreService getStoreService() {
		return storeService;
	}

	public void setStoreService(IStoreService storeService) {
		this.storeService = storeService;
	}

	public IFfmCenterService getFfmCenterService() {
		return ffmCenterService;
	}

	public void setFfmCenterService(IFfmCenterService ffmCenterService) {
		this.ffmCenterService = ffmCenterService;
	}

	@Override
	public boolean checkOrganPriv(Long orgId, String staffId, Long postId) {
		// Access is refused only when the post's organ lies below the target organ. With target 20
		// whose subordinates are 21 and 22, a post in 21 throws UserAuthCheck-002, while a post in
		// 20 or in an organ outside that list gets true.
		boolean ret = true;
		List<OrganBean> wpobList = this.getOrgBeansOfStaffWorkPost(staffId, postId);
		// A post must map to exactly one organ; a null list, an empty list or several organs all
		// throw UserAuthCheck-001.
		if(wpobList != null && wpobList.size() == 1){
			Long checkOrgId = wpobList.get(0).getOrgId();
			if(orgId.longValue() == checkOrgId.longValue()){
				return true;
			}else{
				List<OrganBean> obList = this.getOrgBeansUnderCurOrgId(orgId);
				for(OrganBean ob : obList){
					if(checkOrgId.longValue() == ob.getOrgId().longValue()){
						logger.info("UserAuthCheck-002, 您的工号没权限做此操作！");
						throw new EmallException("UserAuthCheck-002", "您的工号没权限做此操作！");
					}
				}
			}
		}else{
			logger.info("UserAuthCheck-001, 根据工号岗位没找到机构信息！");
			throw new EmallException("UserAuthCheck-001", "根据工号岗位没找到机构信息！");
		}
		return ret;
	}
	
	@Override
	public boolean checkOrganPrivWithoutException(Long orgId, String staffId, Long postId) {
		// Same rule as checkOrganPriv, but a post below the target organ yields false; a post
		// without exactly one organ still throws.
		boolean ret = true;
		List<OrganBean> wpobList = this.getOrgBeansOfStaffWorkPost(staffId, postId);
		if(wpobList != null && wpobList.size() == 1){
			Long checkOrgId = wpobList.get(0).getOrgId();
			if(orgId.longValue() == checkOrgId.longValue()){
				return true;
			}else{
				List<OrganBean> obList = this.getOrgBeansUnderCurOrgId(orgId);
				for(OrganBean ob : obList){
					if(checkOrgId.longValue() == ob.getOrgId().longValue()){
						logger.info("UserAuthCheck-002, 您的工号没权限做此操作！");
						ret = false;
						return ret;
					}
				}
			}
		}else{
			logger.info("UserAuthCheck-001, 根据工号岗位没找到机构信息！");
			throw new EmallException("UserAuthCheck-001", "根据工号岗位没找到机构信息！");
		}
		return ret;
	}
	
	@Override
	public boolean checkIfOrgIdEqualsPostOrgId(String staffId, Long postId, Long orgId) {
		// Takes the first organ of the post, so a post with several organs is compared by the
		// first one returned, while checkOrganPriv rejects that case.
		OrganBean ob = this.getOrgBeanOfLoginStaff(staffId, postId);
		if(ob == null){
			throw new EmallException("UserAuthCheck-003", "根据工号岗位没找到机构信息！");
		}
		if(ob.getOrgId().longValue() == orgId.longValue()){
			return true;
		}
		return false;
	}

	@Override
	public boolean checkIfCanProcessFunOfStore(String staffId, Long postId, Long storeId) {
	    // Two checks in order: the general organ check, then, for store types MO and MS, an exact
	    // organ match. For example, a store in organ 21 and a post in organ 20 pass the first
	    // check, because 20 is not under 21, but an MO store then throws UserAuthCheck-005,
	    // because 20 differs from 21.
	    StoreBean storeBean = storeService.getBaseInfoByKey(storeId);
	    if(!this.checkOrganPriv(storeBean.getOrgId(), staffId, postId)){
	    	throw new EmallException("UserAuthCheck-004", "您无权操作！");
	    }
	    if("MO".equals(storeBean.getStoreType())
	    		|| "MS".equals
	    			(storeBean.getStoreType())){
		    if(!this.checkIfOrgIdEqualsPostOrgId(staffId, postId, 
		    		storeBean.getOrgId())){//MO/MS类型商店，需要商店所属机构对应的工号才能操作
		    	throw new EmallException("UserAuthCheck-005", 
		    	"您无权操作，请使用相应商店所属机构对应工号处理！");
		    }
	    }
	    return true;
	}

	@Override
	public boolean checkIfCanProcessFunOfFfmcenter(String staffId, Long postId, Long ffmcenterId) {
	    FfmcenterBean ffmcenterBean = ffmCenterService.getFfmCenterByKey(ffmcenterId);
	    if(!this.checkOrganPriv(ffmcenterBean.getOrgId(), staffId, postId)){
	    	throw new EmallException("UserAuthCheck-006", "您无权操作！");
	    }
	    // The type tested here comes from EmallUtil.getStoreType(), not from the centre itself,
	    // and only MO adds the exact organ match.
	    String operStoreType = EmallUtil.getStoreType();
	    if("MO".equals(operStoreType)){//只在MO类型时校验供货中心所属机构的工号
		    if(!this.checkIfOrgIdEqualsPostOrgId(staffId, postId, 
		    		ffmcenterBean.getOrgId())){
		    	throw new EmallException("UserAuthCheck-007", 
		    	"您无权操作，请使用相应供货中心所属机构对应的工号处理！");
		    }
	    }
	    return true;
	}
	
	/**
	 * 按登陆工号当前的工作岗位， 获取工号的机构。
	 * @param staffId
	 * @param postId
	 * @return
	 */
	@Override
	public OrganBean getOrgBeanOfLoginStaff(String staffId, Long postId) {
		List<OrganBean> obList = this.getOrgBeansOfStaffWorkPost(staffId, postId);
		// Returns null for a null or empty list; checkIfOrgIdEqualsPostOrgId turns that null into
		// UserAuthCheck-003.
		OrganBean ob = null;
		if(obList != null && obList.size() > 0){
			ob = obList.get(0);
		}
		return ob;
	}
    
    /**
     * 取工号所有的机构id列表。
     * @param staffId 工号id
     * @return
     */
	@Override
    public List<OrganBean> getOrgBeansOfStaffWorkPost(String staffId) {
        // Passes a null post id on to the DAO, which puts it into the query parameters as is.
        return getOrgBeansOfStaffWorkPost(staffId, null);
    }

	@Override
	public List<OrganBean> getOrgBeansOfStaffWorkPost(String staffId, Long postId) {
		return this.userAuthCheckDao.getOrgBeansOfStaffWorkPost(staffId, postId);
	}

    /**
     * 取某个机构上级的机构列表。
     * @param curOrgId 机构id
     * @return
     */
	@Override
    public List<OrganBean> getOrgBeansAboveCurOrgId(Long curOrgId) {
        return this.userAuthCheckDao.getOrgBeansAboveCurOrgId(curOrgId);
    }
    
    /**
     * 取某个机构下级的机构列表。
     * @param curOrgId 机构id
     * @return
     */
	@Override
    public List<OrganBean> getOrgBeansUnderCurOrgId(Long curOrgId) {
        return this.userAuthCheckDao.getOrgBeansUnderCurOrgId(curOrgId);
    }

}
