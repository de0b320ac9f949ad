/*
 * Gives file-transfer tests a live FTP endpoint and a scratch temp path. Once per class it creates
 * ftp and tmp folders, picks a port and starts an Apache FtpServer with one write-enabled user
 * rooted at the ftp folder. Before each test it saves the config rows of types 3 and 4 and points
 * the FTP and TMPFILE_PATH entries at these folders, and after each test it writes the saved
 * values back by content id. Subclasses can change other entries through setting and use appears
 * to wait for files that jobs write asynchronously.
 */
package com.mellerex.emall.base.common;

import com.mellerex.emall.base.BaseContextTest;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * FTP transfers, upload and export jobs: an in-process FTP server on 127.0.0.1 (a free port) that
 * FTP_SETTING points at, and SYS_SETTING/TMPFILE_PATH pointed at a temporary folder; both restored
 * afterwards.
 */
public abstract class FileJobTestBase extends BaseContextTest {

	/**
	 * As a ClassRule, the folder exists before startFtp runs and is deleted only after stopFtp.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	protected static File ftpRoot;

	protected static File tmpDir;

	protected static final String FTP_USER = "emall5";

	protected static final String FTP_PASSWORD = "pw5";

	private static FtpServer ftpServer;

	protected static int ftpPort;

	protected JdbcTemplate jdbc;

	private List<Map<String, Object>> saved;

	@BeforeClass
	public static void startFtp() throws Exception {
		ftpRoot = folder.newFolder("ftp");
		tmpDir = folder.newFolder("tmp");
		ftpPort = freePort();
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		listener.setPort(ftpPort);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName(FTP_USER);
		user.setPassword(FTP_PASSWORD);
		user.setHomeDirectory(ftpRoot.getAbsolutePath());
		// Write permission lets the jobs under test upload into the FTP root as well as read from
		// it.
		user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		factory.getUserManager().save(user);
		ftpServer = factory.createServer();
		ftpServer.start();
	}

	@AfterClass
	public static void stopFtp() {
		ftpServer.stop();
	}

	@Before
	public void pointSettings() {
		jdbc = new JdbcTemplate(context.getBean(DataSource.class));
		// The snapshot is taken before any change, so restoreSettings also undoes values a test
		// changes through setting, as long as they are in types 3 or 4.
		saved = jdbc.queryForList("SELECT CONTENTID, CONTENTVALUE FROM FRAME_TB_CONFIG_CONTENT WHERE TYPEID IN (3, 4)");
		setting(4, "type", "ftp");
		setting(4, "port", String.valueOf(ftpPort));
		setting(4, "user", FTP_USER);
		setting(4, "passwd", FTP_PASSWORD);
		setting(4, "remote", "/");
		setting(3, "TMPFILE_PATH", tmpDir.getAbsolutePath());
	}

	@After
	public void restoreSettings() {
		for (Map<String, Object> row : saved) {
			jdbc.update("UPDATE FRAME_TB_CONFIG_CONTENT SET CONTENTVALUE = ? WHERE CONTENTID = ?", row.get("CONTENTVALUE"), row.get("CONTENTID"));
		}
	}

	protected void setting(int type, String code, String value) {
		jdbc.update("UPDATE FRAME_TB_CONFIG_CONTENT SET CONTENTVALUE = ? WHERE TYPEID = ? AND CONTENTCODE = ?", value, type, code);
	}

	protected static int freePort() throws IOException {
		// Port 0 lets the operating system choose a free port; the socket is closed at once so the
		// FTP server can bind that number.
		ServerSocket socket = new ServerSocket(0);
		try {
			return socket.getLocalPort();
		} finally {
			socket.close();
		}
	}

	/** Waits up to 10 s for a file an asynchronous job writes */
	protected static boolean appears(File file) throws InterruptedException {
		// At most 100 checks 100 ms apart; the final exists() is the result, so false means the
		// file was still missing after about 10 s.
		for (int i = 0; i < 100 && !file.exists(); i++) {
			Thread.sleep(100);
		}
		return file.exists();
	}
}
