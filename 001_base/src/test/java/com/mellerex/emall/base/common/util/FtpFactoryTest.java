package com.mellerex.emall.base.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellerex.emall.base.BaseContextTest;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.emall.pub.ftp.FtpUtils;
import com.mellerex.emall.pub.ftp.IFtp;
import com.mellerex.emall.pub.ftp.SFtpUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.Charset;
import java.nio.file.Files;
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
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.auth.password.PasswordAuthenticator;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.session.ServerSession;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * J18: FtpFactory builds FtpUtils or SFtpUtils from FTP_SETTING (pointed at an in-process FTP or
 * SFTP server on 127.0.0.1), which upload (making missing folders), download and delete.
 */
public class FtpFactoryTest extends BaseContextTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static FtpServer ftpServer;

	private static SshServer sftpServer;

	private static int ftpPort;

	private static File ftpRoot;

	private static File sftpRoot;

	private JdbcTemplate jdbc;

	private List<Map<String, Object>> savedSettings;

	@BeforeClass
	public static void startServers() throws Exception {
		ftpRoot = folder.newFolder("ftp");
		sftpRoot = folder.newFolder("sftp");

		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		ftpPort = freePort();
		listener.setPort(ftpPort);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName("emall4");
		user.setPassword("pw4");
		user.setHomeDirectory(ftpRoot.getAbsolutePath());
		user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		factory.getUserManager().save(user);
		ftpServer = factory.createServer();
		ftpServer.start();

		sftpServer = SshServer.setUpDefaultServer();
		sftpServer.setHost("127.0.0.1");
		sftpServer.setPort(freePort());
		sftpServer.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
		sftpServer.setPasswordAuthenticator(new PasswordAuthenticator() {
			public boolean authenticate(String username, String password, ServerSession session) {
				return "emall4".equals(username) && "pw4".equals(password);
			}
		});
		sftpServer.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		sftpServer.setFileSystemFactory(new VirtualFileSystemFactory(sftpRoot.toPath()));
		sftpServer.start();
	}

	@AfterClass
	public static void stopServers() throws Exception {
		ftpServer.stop();
		sftpServer.stop();
	}

	@Before
	public void saveSettings() {
		jdbc = new JdbcTemplate(context.getBean(DataSource.class));
		savedSettings = jdbc.queryForList("SELECT CONTENTID, CONTENTVALUE FROM FRAME_TB_CONFIG_CONTENT WHERE TYPEID = 4");
	}

	@After
	public void restoreSettings() {
		for (Map<String, Object> row : savedSettings) {
			jdbc.update("UPDATE FRAME_TB_CONFIG_CONTENT SET CONTENTVALUE = ? WHERE CONTENTID = ?", row.get("CONTENTVALUE"), row.get("CONTENTID"));
		}
	}

	@Test
	public void ftpUploadDownloadDelete() throws Exception {
		IFtp ftp = pointAt("ftp", ftpPort, "pw4");
		assertTrue(ftp instanceof FtpUtils);
		transfer(ftp, ftpRoot);
	}

	@Test
	public void sftpUploadDownloadDelete() throws Exception {
		IFtp sftp = pointAt("sftp", sftpServer.getPort(), "pw4");
		assertTrue(sftp instanceof SFtpUtils);
		transfer(sftp, sftpRoot);
	}

	@Test
	public void wrongPasswordFailsTheTransfer() {
		try {
			pointAt("ftp", ftpPort, "bad").upload("x.txt", stream("x"));
			fail();
		} catch (EmallException e) {
			assertTrue(e.getMessage().startsWith("FTP建立连接失败"));
		}
		assertFalse(pointAt("sftp", sftpServer.getPort(), "bad").upload("x.txt", stream("x")));
	}

	/** Upload into missing folders under remote /emall, download, delete (by its full path) */
	private void transfer(IFtp ftp, File root) throws IOException {
		assertTrue(ftp.upload("a/b/c.txt", stream("hello")));
		File stored = new File(root, "emall/a/b/c.txt");
		assertEquals("hello", read(stored));
		assertTrue(ftp.upload("top.txt", stream("top")));
		assertEquals("top", read(new File(root, "emall/top.txt")));

		assertEquals("hello", read(ftp.download("a/b/c.txt")));
		assertNull(ftp.download("missing/c.txt"));

		assertTrue(ftp.deleteFile("/emall/a/b/c.txt"));
		assertFalse(stored.exists());
		assertFalse(ftp.deleteFile("/emall/a/b/c.txt"));
	}

	private IFtp pointAt(String type, int port, String password) {
		setting("type", type);
		setting("port", String.valueOf(port));
		setting("user", "emall4");
		setting("passwd", password);
		setting("remote", "/emall");
		return FtpFactory.getFtpUtils();
	}

	private void setting(String code, String value) {
		jdbc.update("UPDATE FRAME_TB_CONFIG_CONTENT SET CONTENTVALUE = ? WHERE TYPEID = 4 AND CONTENTCODE = ?", value, code);
	}

	private static int freePort() throws IOException {
		ServerSocket socket = new ServerSocket(0);
		try {
			return socket.getLocalPort();
		} finally {
			socket.close();
		}
	}

	private static ByteArrayInputStream stream(String text) {
		return new ByteArrayInputStream(text.getBytes(Charset.forName("UTF-8")));
	}

	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), Charset.forName("UTF-8"));
	}
}
