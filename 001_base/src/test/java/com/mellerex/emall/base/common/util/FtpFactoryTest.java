/*
 * Builds FTP and SFTP clients with FtpFactory.getFtpUtils after pointing FTP setting row 4 at a
 * local server, then uploads, downloads and deletes through the IFtp interface. The FTP server and
 * its root come from FileJobTestBase. An Apache SSHD server started once for the class serves SFTP
 * from its own folder with the same user and password. The type in the setting decides which
 * client class is built, and both clients run the same transfer checks.
 */
package com.mellerex.emall.base.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellerex.emall.base.common.FileJobTestBase;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.emall.pub.ftp.FtpUtils;
import com.mellerex.emall.pub.ftp.IFtp;
import com.mellerex.emall.pub.ftp.SFtpUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.auth.password.PasswordAuthenticator;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.session.ServerSession;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * FtpFactory builds FtpUtils or SFtpUtils from FTP_SETTING (pointed at an in-process FTP or
 * SFTP server on 127.0.0.1), which upload (making missing folders), download and delete.
 */
public class FtpFactoryTest extends FileJobTestBase {

	/**
	 * Started once for the class and stopped after it; all tests share it.
	 */
	private static SshServer sftpServer;

	private static File sftpRoot;

	@BeforeClass
	public static void startSftp() throws Exception {
		sftpRoot = folder.newFolder("sftp");
		sftpServer = SshServer.setUpDefaultServer();
		sftpServer.setHost("127.0.0.1");
		// freePort picks the port, which pointAt then writes into the setting.
		sftpServer.setPort(freePort());
		// Generates a host key on start, so no key file needs to exist beforehand.
		sftpServer.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
		sftpServer.setPasswordAuthenticator(new PasswordAuthenticator() {
			public boolean authenticate(String username, String password, ServerSession session) {
				return FTP_USER.equals(username) && FTP_PASSWORD.equals(password);
			}
		});
		sftpServer.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		// Roots the SFTP view at sftpRoot, so remote /emall is sftpRoot/emall on disk.
		sftpServer.setFileSystemFactory(new VirtualFileSystemFactory(sftpRoot.toPath()));
		sftpServer.start();
	}

	@AfterClass
	public static void stopSftp() throws Exception {
		sftpServer.stop();
	}

	@Test
	public void ftpUploadDownloadDelete() throws Exception {
		IFtp ftp = pointAt("ftp", ftpPort, FTP_PASSWORD);
		assertTrue(ftp instanceof FtpUtils);
		transfer(ftp, ftpRoot);
	}

	@Test
	public void sftpUploadDownloadDelete() throws Exception {
		IFtp sftp = pointAt("sftp", sftpServer.getPort(), FTP_PASSWORD);
		assertTrue(sftp instanceof SFtpUtils);
		transfer(sftp, sftpRoot);
		// each call closes its SSH session, not only its channel
		for (int i = 0; i < 50 && !sftpServer.getActiveSessions().isEmpty(); i++) {
			Thread.sleep(100);
		}
		assertTrue(sftpServer.getActiveSessions().isEmpty());
	}

	@Test
	public void wrongPasswordFailsTheTransfer() {
		try {
			// A failed FTP login throws EmallException, while SFTP with the same wrong password
			// only returns false.
			pointAt("ftp", ftpPort, "bad").upload("x.txt", stream("x"));
			fail();
		} catch (EmallException e) {
			assertTrue(e.getMessage().startsWith("FTP建立连接失败"));
		}
		assertFalse(pointAt("sftp", sftpServer.getPort(), "bad").upload("x.txt", stream("x")));
	}

	/** Upload into missing folders under remote /emall, download, delete (by its full path) */
	private void transfer(IFtp ftp, File root) throws IOException {
		// Upload paths are relative to the remote folder /emall, and the missing folders a and b
		// are created.
		assertTrue(ftp.upload("a/b/c.txt", stream("hello")));
		File stored = new File(root, "emall/a/b/c.txt");
		assertEquals("hello", read(stored));
		assertTrue(ftp.upload("top.txt", stream("top")));
		assertEquals("top", read(new File(root, "emall/top.txt")));

		// download returns a local File holding the content.
		assertEquals("hello", read(ftp.download("a/b/c.txt")));
		// Null both for a missing folder and for a missing file in an existing folder.
		assertNull(ftp.download("missing/c.txt"));
		assertNull("a missing file in an existing folder", ftp.download("a/b/none.txt"));

		// deleteFile takes the full remote path, including /emall, unlike upload and download; a
		// second delete of the same file returns false.
		assertTrue(ftp.deleteFile("/emall/a/b/c.txt"));
		assertFalse(stored.exists());
		assertFalse(ftp.deleteFile("/emall/a/b/c.txt"));
	}

	private IFtp pointAt(String type, int port, String password) {
		// Each call rewrites row 4 before asking the factory for a client, so the client built
		// reflects the values just set.
		setting(4, "type", type);
		setting(4, "port", String.valueOf(port));
		setting(4, "passwd", password);
		setting(4, "remote", "/emall");
		return FtpFactory.getFtpUtils();
	}

	private static ByteArrayInputStream stream(String text) {
		return new ByteArrayInputStream(text.getBytes(Charset.forName("UTF-8")));
	}

	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), Charset.forName("UTF-8"));
	}
}
