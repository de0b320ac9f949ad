/*
 * Queues SMS through sendSmsService and checks what its send job does with them. A
 * Quartz-scheduled run sends a valid number and moves its queue row to SMS_SEND_QUEUE_HIST. Direct
 * execute calls retry a refused number until they give up, and the handler refuses empty input.
 * IntfSmsgSend appends each message it sends to the temporary file named by its FILE_PROPERTY
 * system property, and records() reads that file back, so a number missing from it was not sent.
 * The property must be set before any send, and it is cleared and the scheduler stopped after the
 * class.
 */
package com.mellerex.emall.base.common.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.base.common.schedule.QuartzStarter;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobService;
import com.mellerex.emall.base.common.send.model.SmsSendQueueParam;
import com.mellerex.emall.base.common.send.service.ISendSmsHandlerService;
import com.mellerex.emall.base.common.send.service.ISendSmsService;
import com.mellerex.emall.base.common.send.service.ISmsSendQueueService;
import com.mellerex.emall.intf.smsg.IntfSmsgSend;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * SMS queued and sent by the scheduled sendSmsService job through the gateway interface, whose
 * stand-in records each message in a file.
 */
public class SendSmsTest extends BaseContextTest {

	/**
	 * Shared by all tests of the class, so one test's messages stay in the file for the next; each
	 * assertion looks only for its own number.
	 */
	private static File smsFile;

	@Autowired
	private ISendSmsService sendSmsService;

	@Autowired
	private ISmsSendQueueService smsSendQueueService;

	@Autowired
	private ISendSmsHandlerService sendSmsHandlerService;

	@Autowired
	private IScheduleJobService scheduleJobService;

	@Autowired
	private DataSource dataSource;

	@BeforeClass
	public static void recordMessagesInFile() throws Exception {
		smsFile = File.createTempFile("emall-smsg", ".log");
		smsFile.deleteOnExit();
		System.setProperty(IntfSmsgSend.FILE_PROPERTY, smsFile.getPath());
	}

	@AfterClass
	public static void stopScheduler() throws Exception {
		System.clearProperty(IntfSmsgSend.FILE_PROPERTY);
		QuartzStarter.stop();
	}

	@Test
	public void queuedSmsIsSentByScheduledJob() throws Exception {
		SmsSendQueueParam sms = queue("13800000001", "您的验证码是 4321");
		// The job is scheduled only for this test and removed in the finally block even when
		// waiting fails, so it cannot keep draining the queue while the other tests call execute
		// themselves.
		Long jobId = QuartzStarter.schedule(scheduleJobService, "sendSmsService");
		try {
			// Waits on the history row with SEND_FLAG 1 and SEND_TIMES 0: a message accepted on
			// its first try keeps a send count of zero.
			QuartzStarter.waitForRow(new JdbcTemplate(dataSource),
					"SELECT COUNT(*) FROM SMS_SEND_QUEUE_HIST WHERE QUEUE_ID = ? AND SEND_FLAG = '1' AND SEND_TIMES = 0", sms.getQueueId());
		} finally {
			QuartzStarter.unschedule(scheduleJobService, jobId, "sendSmsService");
		}
		// Once sent, the row is gone from the live queue, so the lookup by key returns null.
		assertEquals(null, smsSendQueueService.findSmsSendQueueByKey(sms.getQueueId()));
		// In each recorded line the number and the text are tab-separated, and the tab before the
		// number shows a field precedes it.
		assertTrue(records().contains("\t13800000001\t您的验证码是 4321"));
	}

	@Test
	public void refusedNumberIsCountedAndGivenUpAtSmsMax() throws Exception {
		// The letters make the number refused, so each run counts a failed attempt instead of
		// sending.
		SmsSendQueueParam sms = queue("1380000abcd", "text");
		sendSmsService.execute(null);
		sendSmsService.execute(null);
		// Two runs give two failures: SEND_TIMES is 2 and the row is still queued, because it is
		// only given up on the third failure, matching SMSMAX, which the seeded settings set to 3.
		assertEquals(Long.valueOf(2), smsSendQueueService.findSmsSendQueueByKey(sms.getQueueId()).getSendTimes());
		sendSmsService.execute(null);
		// The third failure reaches 3, so the row leaves the queue and is kept in history with
		// SEND_FLAG 0 and SEND_TIMES 3.
		assertEquals(null, smsSendQueueService.findSmsSendQueueByKey(sms.getQueueId()));
		assertEquals(Integer.valueOf(1), new JdbcTemplate(dataSource).queryForObject(
				"SELECT COUNT(*) FROM SMS_SEND_QUEUE_HIST WHERE QUEUE_ID = ? AND SEND_FLAG = '0' AND SEND_TIMES = 3", Integer.class, sms.getQueueId()));
		assertFalse(records().contains("1380000abcd"));
	}

	@Test
	public void emptyNumberOrTextIsNotSent() throws Exception {
		// send returns false for an empty number or a null text, and the check below shows neither
		// reached the gateway file.
		assertFalse(sendSmsHandlerService.send("", "text"));
		assertFalse(sendSmsHandlerService.send("13800000002", null));
		assertFalse(records().contains("13800000002"));
	}

	private SmsSendQueueParam queue(String number, String text) {
		SmsSendQueueParam sms = new SmsSendQueueParam();
		sms.setPhonenumber(number);
		sms.setSmsContent(text);
		// sendSms must accept the message and fill its queue id, which callers use to find the
		// queue and history rows.
		assertTrue(sendSmsService.sendSms(sms));
		return sms;
	}

	private String records() throws Exception {
		return new String(Files.readAllBytes(smsFile.toPath()), StandardCharsets.UTF_8);
	}
}
