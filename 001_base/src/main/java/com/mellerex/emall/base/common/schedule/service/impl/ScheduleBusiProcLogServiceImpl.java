/*
 * Records one batch program run as a log row in two calls. startLogWithTrans inserts a row with
 * status 999 and the expected total, then returns its id. endLogWithTrans must later get that id
 * so it can load the row, fill in the counts, end time and remark, and set status 0 or 1. Both
 * steps use the single injected DAO, which must be set through its setter before either is called.
 */
package com.mellerex.emall.base.common.schedule.service.impl;

import com.mellerex.emall.base.common.schedule.dao.ScheduleBusiProcLogDao;
import com.mellerex.emall.base.common.schedule.model.ScheduleBusiProcLogBean;
import com.mellerex.emall.base.common.schedule.model.ScheduleBusiProcLogParam;
import com.mellerex.emall.base.common.schedule.service.IScheduleBusiProcLogService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * 功 能: 作业日志.
 */
public class ScheduleBusiProcLogServiceImpl extends EmallBaseServiceImpl implements IScheduleBusiProcLogService {

    private Logger log = Logger.getLogger(ScheduleBusiProcLogServiceImpl.class);
    private ScheduleBusiProcLogDao scheduleBusiProcLogDao = null;

    /**
     * @param programName
     * @param total
     * @return logId
     */
    public Long startLogWithTrans(String programName, long total) throws EmallException {
        ScheduleBusiProcLogParam logParam = new ScheduleBusiProcLogParam();
        logParam.setProgramName(programName);
        logParam.setTotal(total);
        // 999-处理中,0-处理成功，1-处理失败
        logParam.setStatus("999");
        scheduleBusiProcLogDao.insert(logParam);
        // The id is read back from the same parameter object after the insert, so the caller gets
        // only what insert left in logParam.
        return logParam.getLogId();

    }

    /**
     * @param inserted
     * @param logId
     * @param success
     * @param remark
     * @param updated
     */
    public void endLogWithTrans(Long logId, boolean success, long inserted, long updated, String remark)
            throws EmallException {

        ScheduleBusiProcLogParam logParam = new ScheduleBusiProcLogParam();
        logParam.setLogId(logId);
        // The stored row is loaded first so the update works on that row rather than on a blank
        // object; only the counts, end date, remark and status are changed on it.
        ScheduleBusiProcLogBean logBean = (ScheduleBusiProcLogBean) scheduleBusiProcLogDao
                .selectByKey(logParam);
        logBean.setUpdated(updated);
        logBean.setInserted(inserted);
        logBean.setEndDate(new Date());
        logBean.setRemark(remark);
        // The success flag maps to the two final codes named above: true gives 0 and false gives
        // 1, replacing the 999 set at start.
        if (success) {
            logBean.setStatus("0");
        } else {
            logBean.setStatus("1");
        }
        scheduleBusiProcLogDao.update(logBean);
    }

    public ScheduleBusiProcLogDao getScheduleBusiProcLogDao() {
        return scheduleBusiProcLogDao;
    }

    public void setScheduleBusiProcLogDao(ScheduleBusiProcLogDao scheduleBusiProcLogDao) {
        this.scheduleBusiProcLogDao = scheduleBusiProcLogDao;
    }

}
