/*
 * Tests ISendMailService against a GreenMail SMTPS server on a free local port. On the first test,
 * the setup starts the server, writes the port and a trust-store path into configuration rows 106
 * and 104, and builds the trust store from GreenMail's own certificate; every test then empties
 * the mailboxes. Queued mail sits in EMAIL_SEND_QUEUE, and rows that are sent or given up move to
 * EMAIL_SEND_QUEUE_HIST with their SEND_TIMES. The scheduled path runs through QuartzStarter, so
 * the class stops the scheduler along with the server.
 */
package com.mellerex.emall.base.common.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.base.common.schedule.QuartzStarter;
import com.mellerex.emall.base.common.schedule.service.IScheduleJobService;
import com.mellerex.emall.base.common.send.model.EmailSendQueueParam;
import com.mellerex.emall.base.common.send.model.SendMailBean;
import com.mellerex.emall.base.common.send.service.IEmailSendQueueService;
import com.mellerex.emall.base.common.send.service.ISendMailService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.security.KeyStore;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Mail queued, sent by the scheduled sendMailService job or at once, over SMTPS to GreenMail,
 * whose certificate the test puts in a trust store at CERTPATH.
 */
public class SendMailTest extends BaseContextTest {

	/**
	 * The field is static because JUnit makes a new instance for each test, while one server must
	 * serve the whole class.
	 */
	private static GreenMail greenMail;

	@Autowired
	private ISendMailService sendMailService;

	@Autowired
	private IEmailSendQueueService emailSendQueueService;

	@Autowired
	private IScheduleJobService scheduleJobService;

	@Autowired
	private DataSource dataSource;

	private JdbcTemplate jdbc;

	@Before
	public void startMailServer() throws Exception {
		jdbc = new JdbcTemplate(dataSource);
		if (greenMail == null) {
			// Binding port 0 picks a free port, which is released and then handed to GreenMail.
			ServerSocket socket = new ServerSocket(0);
			int port = socket.getLocalPort();
			socket.close();
			greenMail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS));
			greenMail.setUser("emall@localhost", "emall", "emall");
			greenMail.start();
			setConfig(106, String.valueOf(port));
			setConfig(104, makeTrustStore().getPath());
		}
		// Purging lets each test count received messages from zero.
		greenMail.purgeEmailFromAllMailboxes();
	}

	@AfterClass
	public static void stopMailServer() throws Exception {
		greenMail.stop();
		QuartzStarter.stop();
	}

	@Test
	public void queuedMailIsSentByScheduledJob() throws Exception {
		EmailSendQueueParam mail = new EmailSendQueueParam();
		mail.setEmail("buyer@localhost");
		mail.setEmailSubject("订单已发货");
		mail.setEmailContent("<p>您的订单已发货</p>");
		// A queue entry is only stored here; delivery happens later when the job runs.
		assertTrue(sendMailService.sendMail(mail));

		// The job row is removed in finally, so even a failed wait leaves no row for later test
		// classes to load.
		Long jobId = QuartzStarter.schedule(scheduleJobService, "sendMailService");
		try {
			assertTrue(greenMail.waitForIncomingEmail(20000, 1));
			// A history row with SEND_TIMES 0 shows the mail went out on the first try.
			QuartzStarter.waitForRow(jdbc, "SELECT COUNT(*) FROM EMAIL_SEND_QUEUE_HIST WHERE QUEUE_ID = ? AND SEND_TIMES = 0", mail.getQueueId());
		} finally {
			QuartzStarter.unschedule(scheduleJobService, jobId, "sendMailService");
		}
		MimeMessage received = greenMail.getReceivedMessages()[0];
		assertEquals("订单已发货", received.getSubject());
		assertEquals("buyer@localhost", received.getAllRecipients()[0].toString());
		assertEquals("<p>您的订单已发货</p>", ((MimeMultipart) received.getContent()).getBodyPart(0).getContent());
		// Once sent, the mail is gone from the queue.
		assertEquals(null, emailSendQueueService.findEmailSendQueueByKey(mail.getQueueId()));
	}

	@Test
	public void failedSendIsCountedAndGivenUpAtEmailMax() throws Exception {
		// Empty content makes each send of this mail fail.
		EmailSendQueueParam failing = queue("nobody@localhost", "");
		EmailSendQueueParam exhausted = queue("late@localhost", "<p>too late</p>");
		// Three prior sends means the first pass moves this mail to history without sending it.
		exhausted.setSendTimes(3L);
		assertTrue(emailSendQueueService.updateEmail(exhausted));

		// execute(null) runs a single send pass directly, without Quartz.
		sendMailService.execute(null);
		assertEquals(Long.valueOf(1), emailSendQueueService.findEmailSendQueueByKey(failing.getQueueId()).getSendTimes());
		assertEquals(Integer.valueOf(1), histCount(exhausted.getQueueId()));
		sendMailService.execute(null);
		sendMailService.execute(null);
		// After three failed passes, the failing mail leaves the queue and lands in history with
		// SEND_TIMES 3.
		assertEquals(null, emailSendQueueService.findEmailSendQueueByKey(failing.getQueueId()));
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM EMAIL_SEND_QUEUE_HIST WHERE QUEUE_ID = ? AND SEND_TIMES = 3", Integer.class, failing.getQueueId()));
		assertEquals(0, greenMail.getReceivedMessages().length);
	}

	@Test
	public void mailIsSentAtOnceOnlyWithAddressAndContent() throws Exception {
		SendMailBean mail = new SendMailBean();
		// Two comma-separated addresses give two received messages, one per mailbox.
		mail.setTo("a@localhost,b@localhost");
		mail.setContent("<p>验证码 1234</p>");
		assertTrue(sendMailService.sendMail(mail));
		assertEquals(2, greenMail.getReceivedMessages().length);
		// With no subject set, a default subject is used.
		assertEquals("商城通知", greenMail.getReceivedMessages()[0].getSubject());

		mail.setTo("");
		// An empty address or null content returns false and sends nothing, which the unchanged
		// count of 2 confirms.
		assertFalse(sendMailService.sendMail(mail));
		mail.setTo("a@localhost");
		mail.setContent(null);
		assertFalse(sendMailService.sendMail(mail));
		assertEquals(2, greenMail.getReceivedMessages().length);
	}

	private EmailSendQueueParam queue(String email, String content) {
		EmailSendQueueParam mail = new EmailSendQueueParam();
		mail.setEmail(email);
		mail.setEmailContent(content);
		assertTrue(emailSendQueueService.addEmail(mail));
		return mail;
	}

	private Integer histCount(Long queueId) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM EMAIL_SEND_QUEUE_HIST WHERE QUEUE_ID = ?", Integer.class, queueId);
	}

	private void setConfig(long contentId, String value) {
		jdbc.update("UPDATE FRAME_TB_CONFIG_CONTENT SET CONTENTVALUE = ? WHERE CONTENTID = ?", value, contentId);
	}

	/** A JKS trust store holding the certificate of GreenMail's own key store */
	private File makeTrustStore() throws Exception {
		// The certificate stored under alias "greenmail" in GreenMail's bundled PKCS12 store is
		// copied into a new JKS file, which is deleted when the JVM exits.
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		InputStream in = GreenMail.class.getResourceAsStream("/greenmail.p12");
		keyStore.load(in, "changeit".toCharArray());
		in.close();
		KeyStore trustStore = KeyStore.getInstance("JKS");
		trustStore.load(null, null);
		trustStore.setCertificateEntry("greenmail", keyStore.getCertificate("greenmail"));
		File file = File.createTempFile("smtps-truststore", ".jks");
		file.deleteOnExit();
		OutputStream out = new FileOutputStream(file);
		trustStore.store(out, "changeit".toCharArray());
		out.close();
		return file;
	}
}
