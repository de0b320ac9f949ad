/*
 * Runs the password console's main with standard output captured. It checks that the encoded text
 * differs from the input and decodes back to it, both through the console's decode mode and
 * through EncryptDBPasswordFactory. It also checks that a blank argument is refused.
 */
package com.mellerex.emall.pub.dbpasswd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The console's encoded password is what EncryptDBPasswordFactory hands the data source.
 */
public class DbPasswdConsoleTest {

	@Test
	public void encodedPasswordDecodesBack() throws Exception {
		String encoded = run("s3cret");
		// If the password came back unchanged, the round trip below would pass without any
		// encoding happening.
		assertFalse("s3cret".equals(encoded));
		assertEquals("s3cret", run(encoded, "decode"));

		EncryptDBPasswordFactory factory = new EncryptDBPasswordFactory();
		factory.setEncryptedPasswd(encoded);
		assertEquals("s3cret", factory.getObject());
	}

	@Test
	public void blankArgumentIsRefused() throws Exception {
		// A single space counts as a blank argument.
		assertEquals("请输入参数", run(" "));
	}

	/**
	 * main prints its result instead of returning it. Standard output is therefore swapped for a
	 * UTF-8 buffer and restored in finally, even if main throws. trim drops the trailing newline.
	 */
	private String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			DbPasswdConsole.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString("UTF-8").trim();
	}
}
