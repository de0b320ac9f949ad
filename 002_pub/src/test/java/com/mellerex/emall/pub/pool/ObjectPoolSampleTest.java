/*
 * Runs the object pool sample with both standard streams captured. It expects nothing on standard
 * error, and the last output lines to be the marker for round 99 followed by PooledObject-1. It
 * also expects the name PooledObject-1 to appear exactly 100 times.
 */
package com.mellerex.emall.pub.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The sample borrows and returns 100 times; the pool makes one object and hands it out again.
 */
public class ObjectPoolSampleTest {

	@Test
	public void mainRunsToItsEnd() throws Exception {
		// Standard error is captured too, so anything the sample prints there, such as a stack
		// trace, fails the test.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream outBuffer = new ByteArrayOutputStream(), errBuffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(outBuffer, true, "UTF-8"));
		System.setErr(new PrintStream(errBuffer, true, "UTF-8"));
		try {
			ObjectPoolSample.main(new String[0]);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		String text = outBuffer.toString("UTF-8");
		assertEquals("", errBuffer.toString("UTF-8"));
		assertTrue(text, text.trim().endsWith("== 99 ==" + System.lineSeparator() + "PooledObject-1"));
		// With limit -1, split keeps trailing empty pieces, so the number of pieces minus one is
		// the number of occurrences. A total of 100 means every borrow received the first object,
		// since a second object would be named PooledObject-2.
		assertEquals(100, text.split("PooledObject-1", -1).length - 1);
	}
}
