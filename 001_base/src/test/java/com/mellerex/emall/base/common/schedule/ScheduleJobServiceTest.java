/*
 * Tests job administration, the job log and the business-process log through their services. Jobs
 * are added on host adminHost as stopped ("0") or started ("1"), then read back by id, by host and
 * by paged condition. Each job is updated from a copied bean and finally deleted together with its
 * own logs. Null ids must be refused with fixed messages. Business-process logs start in state
 * "999" and end as "0" or "1" depending on the success flag.
 */
package com.mellerex.emall.base.common.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.base.common.schedule.dao.ScheduleBusiProcLogDao;
import com.mellerex.emall.base.common.schedule.model.ScheduleBusiProcLogBean;
import com.mellerex.emall.base.common.schedule.model.ScheduleBusiProcLogParam;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobBean;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobLogParam;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobParam;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobTransBean;
import com.mellerex.emall.base.common.schedule.service.IScheduleBusiProcLogService;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobLogService;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobService;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Job and job log administration, and the business-process log.
 */
public class ScheduleJobServiceTest extends BaseContextTest {

	@Autowired
	private IScheduleJobService scheduleJobService;

	@Autowired
	private IScheduleJobLogService scheduleJobLogService;

	@Autowired
	private IScheduleBusiProcLogService scheduleBusiProcLogService;

	@Autowired
	private ScheduleBusiProcLogDao scheduleBusiProcLogDao;

	@Test
	public void jobIsAddedFoundUpdatedAndDeletedWithItsLogs() throws Exception {
		// Only a job added as started ("1") gets update flag "1"; a stopped one keeps a null flag.
		Long stoppedId = addJob("adminJobA", "0");
		Long startedId = addJob("adminJobB", "1");
		addJob("adminJobC", "1");

		ScheduleJobBean stopped = scheduleJobService.findByJobId(stoppedId);
		assertNull(stopped.getUpdateFlag());
		assertNotNull(stopped.getStartDate());
		assertEquals("1", scheduleJobService.findByJobId(startedId).getUpdateFlag());

		// Filtering on status and flag "1" returns a map keyed by job name that holds the two
		// started jobs.
		Map<String, ScheduleJobBean> flagged = scheduleJobService.findByHost("adminHost", "1", "1");
		assertEquals(2, flagged.size());
		assertTrue(flagged.containsKey("adminJobC"));
		// With null filters, all three jobs of the host are returned.
		assertEquals(3, scheduleJobService.findByHost("adminHost", null, null).size());

		ScheduleJobParam query = new ScheduleJobParam();
		query.setHost("adminHost");
		query.setExtraOrderColumns("JOB_ID");
		// Ordered by JOB_ID, the arguments 1, 1 return a single row, and that row is the second
		// job added, so the window starts past the first row.
		List<ScheduleJobTransBean> page = scheduleJobService.findByCondition(query, 1, 1);
		assertEquals(1, page.size());
		assertEquals(startedId, page.get(0).getJobId());
		// The name fields carry the dictionary names for status "1" and update flag "1".
		assertEquals("已启动", page.get(0).getStatusName());
		assertEquals("待加载", page.get(0).getUpdateFlagName());
		assertEquals(3, scheduleJobService.findByCondition(query, -1, -1).size());

		ScheduleJobParam update = new ScheduleJobParam();
		// Copying the whole bean means the update writes every field back unchanged except remark.
		org.springframework.beans.BeanUtils.copyProperties(stopped, update);
		update.setRemark("changed");
		scheduleJobService.updateScheduleJob(update);
		assertEquals("changed", scheduleJobService.findByJobId(stoppedId).getRemark());

		addLog(stoppedId);
		addLog(startedId);
		// Deleting a job removes its own logs but leaves the logs of other jobs alone.
		scheduleJobService.deleteScheduleJob(stoppedId);
		assertNull(scheduleJobService.findByJobId(stoppedId));
		assertEquals(0, findLogs(stoppedId).size());
		assertEquals(1, findLogs(startedId).size());

		scheduleJobLogService.deleteLogByJob(startedId);
		assertEquals(0, findLogs(startedId).size());
	}

	@Test
	public void missingIdsAreRefused() throws Exception {
		try {
			// Both null ids must fail with a message, not silently do nothing.
			scheduleJobService.deleteScheduleJob(null);
			fail();
		} catch (EmallException e) {
			assertEquals("id不能为空", e.getMessage());
		}
		try {
			scheduleJobLogService.deleteLogByJob(null);
			fail();
		} catch (EmallException e) {
			assertEquals("作业ID不能为空", e.getMessage());
		}
	}

	@Test
	public void busiProcLogIsStartedAndEnded() throws Exception {
		// The returned id addresses the new log, which starts in status "999" with the given
		// total.
		Long okId = scheduleBusiProcLogService.startLogWithTrans("importOrders", 10);
		ScheduleBusiProcLogBean running = findBusiProcLog(okId);
		assertEquals("999", running.getStatus());
		assertEquals(Long.valueOf(10), running.getTotal());
		assertNotNull(running.getStartDate());

		// Ending with true sets status "0" and stores the inserted and updated counts and the
		// remark; the program name stays as it was at start.
		scheduleBusiProcLogService.endLogWithTrans(okId, true, 6, 4, "done");
		ScheduleBusiProcLogBean ended = findBusiProcLog(okId);
		assertEquals("0", ended.getStatus());
		assertEquals(Long.valueOf(6), ended.getInserted());
		assertEquals(Long.valueOf(4), ended.getUpdated());
		assertEquals("done", ended.getRemark());
		assertEquals("importOrders", ended.getProgramName());
		assertNotNull(ended.getEndDate());

		Long failedId = scheduleBusiProcLogService.startLogWithTrans("importOrders", 1);
		// Ending with false sets status "1".
		scheduleBusiProcLogService.endLogWithTrans(failedId, false, 0, 0, "bad file");
		assertEquals("1", findBusiProcLog(failedId).getStatus());
	}

	private Long addJob(String name, String status) throws Exception {
		ScheduleJobParam param = new ScheduleJobParam();
		param.setClassName("anyJob");
		param.setJobName(name);
		param.setJobGroup("ADMIN");
		param.setCron("0 0 1 * * ?");
		param.setHost("adminHost");
		param.setStatus(status);
		// addScheduleJob writes the new job id into param, and that id is what gets returned.
		scheduleJobService.addScheduleJob(param);
		return param.getJobId();
	}

	private void addLog(Long jobId) throws Exception {
		ScheduleJobLogParam log = new ScheduleJobLogParam();
		log.setJobId(jobId);
		log.setStartDate(new Date());
		log.setResult("0");
		scheduleJobLogService.addLog(log);
	}

	private List<?> findLogs(Long jobId) throws Exception {
		ScheduleJobLogParam param = new ScheduleJobLogParam();
		param.setJobId(jobId);
		return scheduleJobLogService.findByCondition(param, -1, -1);
	}

	private ScheduleBusiProcLogBean findBusiProcLog(Long logId) {
		ScheduleBusiProcLogParam param = new ScheduleBusiProcLogParam();
		param.setLogId(logId);
		// Reads the row straight through the DAO by key.
		return (ScheduleBusiProcLogBean) scheduleBusiProcLogDao.selectByKey(param);
	}
}
