package com.mellerex.emall.base.common.schedule;

import com.mellerex.emall.base.common.schedule.model.ScheduleJobParam;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobService;

import java.net.InetAddress;

import javax.servlet.ServletContextEvent;

import org.quartz.JobExecutionContext;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.ee.servlet.QuartzInitializerListener;
import org.quartz.impl.StdSchedulerFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockServletContext;

/**
 * The one Quartz scheduler of the test JVM, started as web.xml starts it (again after a test class
 * has stopped it), shared by every test class that runs jobs through ScheduleRunner.
 */
public class QuartzStarter {

	public static final JobKey RUNNER = new JobKey("scheduleRunner", "SCHEDULE_RUNNER");

	private static Scheduler scheduler;

	public static synchronized Scheduler start() throws Exception {
		// Starts again after an @AfterClass shutdown. synchronized so concurrent callers share one
		// scheduler.
		if (scheduler == null || scheduler.isShutdown()) {
			MockServletContext servletContext = new MockServletContext();
			servletContext.addInitParameter("quartz:config-file", "quartz.properties");
			// The listener reads quartz:config-file and starts the scheduler the same way web.xml
			// does.
			new QuartzInitializerListener().contextInitialized(new ServletContextEvent(servletContext));
			// A new factory reads the same quartz.properties, so it returns the scheduler the
			// listener registered rather than creating a second one.
			scheduler = new StdSchedulerFactory().getScheduler();
		}
		return scheduler;
	}

	/**
	 * Adds a started schedule_job row of this host that runs the Job bean every second (group
	 * TEST_JOBS, named after the bean) and has ScheduleRunner load it.
	 */
	public static Long schedule(IScheduleJobService scheduleJobService, String beanName) throws Exception {
		ScheduleJobParam param = new ScheduleJobParam();
		param.setClassName(beanName);
		param.setJobName(beanName);
		param.setJobGroup("TEST_JOBS");
		param.setCron("0/1 * * * * ?");
		// ScheduleRunner loads only the rows of this host.
		param.setHost(InetAddress.getLocalHost().getHostName());
		param.setStatus("1");
		scheduleJobService.addScheduleJob(param);
		// Triggering the runner loads the new row now, without waiting for the runner's own
		// schedule.
		start().triggerJob(RUNNER);
		return param.getJobId();
	}

	/** Removes the row and its job, so no later test class loads it again, and waits for a run under way */
	public static void unschedule(IScheduleJobService scheduleJobService, Long jobId, String beanName) throws Exception {
		// The row goes first so that the runner cannot add the job back after it is deleted.
		scheduleJobService.deleteScheduleJob(jobId);
		JobKey jobKey = new JobKey(beanName, "TEST_JOBS");
		// deleteJob does not stop a run already under way, so the loop below waits up to 10 s for
		// it.
		start().deleteJob(jobKey);
		for (int i = 0; i < 100 && isRunning(jobKey); i++) {
			Thread.sleep(100);
		}
	}

	private static boolean isRunning(JobKey jobKey) throws Exception {
		for (JobExecutionContext running : start().getCurrentlyExecutingJobs()) {
			if (running.getJobDetail().getKey().equals(jobKey)) {
				return true;
			}
		}
		return false;
	}

	/** Waits up to 20 s until the count query gives more than 0 */
	public static void waitForRow(JdbcTemplate jdbc, String countSql, Object... args) throws Exception {
		// 100 × 200 ms gives the 20 s limit.
		for (int i = 0; i < 100; i++) {
			if (jdbc.queryForObject(countSql, Integer.class, args).intValue() > 0) {
				return;
			}
			Thread.sleep(200);
		}
		throw new AssertionError("no row for " + countSql);
	}

	public static synchronized void stop() throws Exception {
		if (scheduler != null) {
			// true waits for running jobs to finish before returning.
			scheduler.shutdown(true);
		}
	}
}
