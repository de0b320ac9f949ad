package com.mellerex.emall.base.common.auth;

import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.sysmgr.dao.model.sm.OrganBean;

import java.util.List;

/**
 * Organisation permission checks for a staff id on a work post. In UserAuthCheckServiceImpl most
 * checks report a refusal by throwing EmallException with a UserAuthCheck-00x code. Only
 * checkOrganPrivWithoutException and checkIfOrgIdEqualsPostOrgId can return false, and both still
 * throw when no organisation is found for the post.
 */
public interface IUserAuthCheckService extends IEmallBaseService {
    /**
     * 检查机构权限
     * @param orgId
     * @param staffId
     * @param postId
     * @return
     */
    boolean checkOrganPriv(Long orgId, String staffId, Long postId);
    
    /**
     * 检查机构权限
     * @param orgId
     * @param staffId
     * @param postId
     * @return
     */
    boolean checkOrganPrivWithoutException(Long orgId, String staffId, Long postId);
    
    /**
     * 检查输入的机构id跟登陆操作员所对应的机构id是否一致
     * @param staffId
     * @param postId
     * @param orgId
     * @return
     */
    boolean checkIfOrgIdEqualsPostOrgId(String staffId, Long postId, Long orgId);
    
    /**
     * 检查是否能够处理商店的权限
     * @param staffId
     * @param postId
     * @param storeId
     */
    boolean checkIfCanProcessFunOfStore(String staffId, Long postId, Long storeId);
    
    /**
     * 检查是否能够处理供货中心的权限
     * @param staffId
     * @param postId
     * @param ffmcenterId
     */
    boolean checkIfCanProcessFunOfFfmcenter(String staffId, Long postId, Long ffmcenterId);
    
    /**
     * 按登陆工号当前的工作岗位， 获取工号的机构。
     * @param staffId
     * @param postId
     * @return
     */
    OrganBean getOrgBeanOfLoginStaff(String staffId, Long postId);
    
    /**
     * 取工号所有的机构id列表。
     * 
     * @param staffId
     *            工号id
     * @return 机构列表
     */
    List<OrganBean> getOrgBeansOfStaffWorkPost(String staffId);

    /**
     * 取工号所有的机构id列表。
     * 
     * @param staffId
     *            工号id
     * @param postId
     *            岗位
     * @return 机构id列表
     */
    List<OrganBean> getOrgBeansOfStaffWorkPost(String staffId, Long postId);

    /**
     * 取某个机构上级的机构列表。
     * 
     * @param curOrgId
     *            机构id
     * @return
     */
    List<OrganBean> getOrgBeansAboveCurOrgId(Long curOrgId);

    /**
     * 取某个机构下级的机构列表。
     * 
     * @param curOrgId
     *            机构id
     * @return
     */
    List<OrganBean> getOrgBeansUnderCurOrgId(Long curOrgId);
}
