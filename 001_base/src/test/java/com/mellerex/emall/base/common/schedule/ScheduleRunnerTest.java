/*
 * Tests ScheduleRunner on the shared Quartz scheduler. Before each test, the TestJob bean is
 * registered once as "testJob" and the scheduler is taken from QuartzStarter. Each test adds
 * schedule_job rows for this host that name that bean and run every second, triggers RUNNER so it
 * loads them, then polls the scheduler or the job log. After the class, the scheduler is stopped;
 * QuartzStarter.start brings it up again for later classes.
 */
package com.mellerex.emall.base.common.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobBean;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobLogParam;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobLogTransBean;
import com.mellerex.emall.base.common.schedule.model.ScheduleJobParam;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobLogService;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobService;
import com.mellerex.sysmgr.util.AppContext;

import java.net.InetAddress;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The scheduler started as web.xml starts it, ScheduleRunner loading this host's jobs,
 * ScheduleCallerServiceImpl running their beans and ScheduleJobListener logging each run.
 */
public class ScheduleRunnerTest extends BaseContextTest {

	private static final JobKey RUNNER = QuartzStarter.RUNNER;

	private static Scheduler scheduler;

	@Autowired
	private IScheduleJobService scheduleJobService;

	@Autowired
	private IScheduleJobLogService scheduleJobLogService;

	/** A business module's job bean: fails when its job data says fail=yes */
	public static class TestJob implements Job {
		/**
		 * "fail" comes from the job's params. Throwing here marks the run as failed, and the job
		 * log then records result "1" with this message.
		 */
		public void execute(JobExecutionContext context) throws JobExecutionException {
			if ("yes".equals(context.getMergedJobDataMap().getString("fail"))) {
				throw new JobExecutionException("job failed on purpose");
			}
		}
	}

	@Before
	public void startScheduler() throws Exception {
		// The context is shared between test methods, and registerSingleton throws if the name is
		// already taken, so only the first test registers it.
		if (!context.containsBean("testJob")) {
			((ConfigurableApplicationContext) context).getBeanFactory().registerSingleton("testJob", new TestJob());
		}
		scheduler = QuartzStarter.start();
	}

	@AfterClass
	public static void stopScheduler() throws Exception {
		QuartzStarter.stop();
	}

	@Test
	public void startFillsHolderAndSchedulesRunner() throws Exception {
		// Starting the scheduler fills the AppContext holder with this context and its servlet
		// context.
		assertSame(context, AppContext.getApplicationContext());
		assertSame(context.getServletContext(), AppContext.getServletContext());
		assertTrue(scheduler.isStarted());
		assertTrue(scheduler.checkExists(RUNNER));
	}

	@Test
	public void jobsOfEveryGroupAreLoadedRunAndLogged() throws Exception {
		Long okId = addJob("okJob", "GROUP_A", null);
		// The params string is split into job data: "fail" sets up the failure, and "x = 1" is
		// read back as "1", so spaces around keys and values are trimmed.
		Long failId = addJob("failJob", "GROUP_B", "fail=yes&x = 1");
		// Triggering RUNNER makes it load the new rows now instead of on its own schedule.
		scheduler.triggerJob(RUNNER);

		ScheduleJobLogTransBean okLog = waitForLog(okId, "0");
		assertEquals("GROUP_A", okLog.getJobGroup());
		assertEquals(InetAddress.getLocalHost().getHostName(), okLog.getHost());
		ScheduleJobLogTransBean failLog = waitForLog(failId, "1");
		assertTrue(failLog.getRemark().contains("job failed on purpose"));
		assertEquals("1", scheduler.getJobDetail(new JobKey("failJob", "GROUP_B")).getJobDataMap().getString("x"));
		// Once RUNNER has loaded the jobs, its need_load data is "false", and each loaded row's
		// update flag becomes "0".
		assertEquals("false", scheduler.getJobDetail(RUNNER).getJobDataMap().getString("need_load"));
		assertEquals("0", scheduleJobService.findByJobId(okId).getUpdateFlag());
	}

	@Test
	public void updatedJobIsReloadedAndStoppedJobRemoved() throws Exception {
		Long jobId = addJob("changingJob", "GROUP_C", "step=1");
		JobKey jobKey = new JobKey("changingJob", "GROUP_C");
		scheduler.triggerJob(RUNNER);
		waitFor(jobKey, "step", "1");

		ScheduleJobParam param = toParam(scheduleJobService.findByJobId(jobId));
		param.setParams("step=2");
		// Update flag "1" marks the row for reload, and waiting for step=2 shows the runner
		// replaced the job data.
		param.setUpdateFlag("1");
		scheduleJobService.updateScheduleJob(param);
		scheduler.triggerJob(RUNNER);
		waitFor(jobKey, "step", "2");

		param = toParam(scheduleJobService.findByJobId(jobId));
		// Status "2" has the runner remove the job; the wait with a null key then waits until the
		// job is gone.
		param.setStatus("2");
		scheduleJobService.updateScheduleJob(param);
		scheduler.triggerJob(RUNNER);
		waitFor(jobKey, null, null);
	}

	/**
	 * className names the Spring bean that runs. The host must be this machine, because the runner
	 * loads only this host's rows.
	 */
	private Long addJob(String name, String group, String params) throws Exception {
		ScheduleJobParam param = new ScheduleJobParam();
		param.setClassName("testJob");
		param.setJobName(name);
		param.setJobGroup(group);
		param.setCron("0/1 * * * * ?");
		param.setHost(InetAddress.getLocalHost().getHostName());
		param.setStatus("1");
		param.setParams(params);
		scheduleJobService.addScheduleJob(param);
		return param.getJobId();
	}

	private ScheduleJobParam toParam(ScheduleJobBean bean) {
		ScheduleJobParam param = new ScheduleJobParam();
		org.springframework.beans.BeanUtils.copyProperties(bean, param);
		return param;
	}

	/** Waits until the job's data holds the value, or, for a null key, until the job is gone */
	private void waitFor(JobKey jobKey, String key, String value) throws Exception {
		for (int i = 0; i < 100; i++) {
			// The conditional expression binds the && into its false branch, so for a non-null key
			// the job must exist and hold the value.
			if (key == null ? !scheduler.checkExists(jobKey) : scheduler.checkExists(jobKey)
					&& value.equals(scheduler.getJobDetail(jobKey).getJobDataMap().getString(key))) {
				return;
			}
			Thread.sleep(200);
		}
		// This assertion always fails and is reached only after about 20 s of polling (100 tries,
		// 200 ms apart).
		assertFalse("scheduler did not reach the expected state for " + jobKey, true);
	}

	/**
	 * Polls for up to about 20 s for a log row of the job with the given result and returns the
	 * first one found.
	 */
	private ScheduleJobLogTransBean waitForLog(Long jobId, String result) throws Exception {
		ScheduleJobLogParam param = new ScheduleJobLogParam();
		param.setJobId(jobId);
		param.setResult(result);
		for (int i = 0; i < 100; i++) {
			List<ScheduleJobLogTransBean> logs = scheduleJobLogService.findByCondition(param, -1, -1);
			if (!logs.isEmpty()) {
				return logs.get(0);
			}
			Thread.sleep(200);
		}
		throw new AssertionError("no log with result " + result + " for job " + jobId);
	}
}
