/*
 * Tests each static utility of the util package with ordinary and edge inputs, checking returned
 * values or exception messages. The CacheMap test sleeps past its timeout and the
 * RandomNumericUtil test compares a timestamp with the clock, so both depend on timing.
 * ShareValueUtils keeps values between calls, so its test calls clean() before and after.
 */
package com.mellerex.emall.pub.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import com.mellerex.emall.pub.exception.EmallException;

/**
 * The static utilities of com.mellerex.emall.pub.util.
 */
public class UtilitiesTest {

	@Test
	public void actionTypesIgnoreCase() {
		assertTrue(ActionUtils.isView("view") && ActionUtils.isUpdate("UPDATE") && ActionUtils.isDelete("Delete")
				&& ActionUtils.isInsert("insert") && ActionUtils.isSelect("select"));
		// null gives false rather than throwing, and "VIEW" does not count as select, so each
		// check matches only its own action word, in any letter case.
		assertFalse(ActionUtils.isView(null) || ActionUtils.isSelect("VIEW"));
	}

	@Test
	public void amountInChineseCapitals() {
		// 1001.05: the zero hundreds and tens collapse into one 零, and a zero jiao is still
		// written 零角 because fen follows. 100010000 ends in 整 for no fraction. 12.5 stops at 伍角. A
		// minus sign gives 负, and text that is not a number gives "".
		assertEquals("壹仟零壹圆零角伍分", AmountConvert.amountUpper("1001.05"));
		assertEquals("壹亿零壹万圆整", AmountConvert.amountUpper("100010000"));
		assertEquals("壹拾贰圆伍角", AmountConvert.amountUpper("12.5"));
		assertEquals("负壹拾贰圆伍角", AmountConvert.amountUpper("-12.5"));
		assertEquals("", AmountConvert.amountUpper("abc"));
	}

	@Test
	public void assertionsThrowWithTheirMessage() {
		// Passing checks return normally; " " counts as not empty, so the string check looks at
		// length, not blankness.
		Assert.assertTrue(true);
		Assert.assertGtZero(Long.valueOf(1));
		Assert.assertNull(null);
		Assert.assertNotNull(new Object[0]);
		Assert.assertNotEmpty(" ");
		Assert.assertNotEmpty(Collections.singletonList("a"));
		Assert.assertNotEmpty(Collections.singletonMap("k", "v"));
		assertIllegal(new Runnable() { public void run() { Assert.assertTrue(false, "m1"); } }, "m1");
		// With no message argument, assertGtZero uses its default message; every failure is an
		// IllegalArgumentException carrying the message.
		assertIllegal(new Runnable() { public void run() { Assert.assertGtZero(Long.valueOf(0)); } }, "[断言失败] - 表达式必须大于0.");
		assertIllegal(new Runnable() { public void run() { Assert.assertGtZero(null, "m2"); } }, "m2");
		assertIllegal(new Runnable() { public void run() { Assert.assertNull("x", "m3"); } }, "m3");
		assertIllegal(new Runnable() { public void run() { Assert.assertNotNull((Object) null, "m4"); } }, "m4");
		assertIllegal(new Runnable() { public void run() { Assert.assertNotNull((Object[]) null, "m5"); } }, "m5");
		assertIllegal(new Runnable() { public void run() { Assert.assertNotEmpty("", "m6"); } }, "m6");
		assertIllegal(new Runnable() { public void run() { Assert.assertNotEmpty(new ArrayList<String>(), "m7"); } }, "m7");
		assertIllegal(new Runnable() { public void run() { Assert.assertNotEmpty((Map<?, ?>) null, "m8"); } }, "m8");
	}

	@Test
	public void mergePropertyFillsOnlyNullFields() {
		// Only target.first is null, so only it takes the source value; target.second keeps t2.
		Pair source = new Pair("s1", "s2");
		Pair target = new Pair(null, "t2");
		BeanUtil.mergeProperty(source, target);
		assertEquals("s1", target.first);
		assertEquals("t2", target.second);
	}

	@Test
	public void bigDecimalConversionsKeepNull() {
		assertNull(BigDecimalConverter.convertBigDecimalToInteger(null));
		assertNull(BigDecimalConverter.convertBigDecimalToStr(null));
		assertEquals(Integer.valueOf(12), BigDecimalConverter.convertBigDecimalToInteger(new BigDecimal("12")));
		// 5000000000 exceeds Integer.MAX_VALUE, so this checks the long conversion keeps the full
		// value.
		assertEquals(Long.valueOf(5000000000L), BigDecimalConverter.convertBigDecimalToLong(new BigDecimal("5000000000")));
		assertEquals(Double.valueOf(2.5), BigDecimalConverter.convertBigDecimalToDouble(new BigDecimal("2.5")));
		assertEquals(Float.valueOf(2.5f), BigDecimalConverter.convertBigDecimalToFloat(new BigDecimal("2.5")));
		assertEquals("42", BigDecimalConverter.convertBigDecimalToStr(new BigDecimal("42")));
	}

	@Test
	public void cacheMapReloadsAfterTimeout() throws Exception {
		final int[] loads = { 0 };
		CacheMap cache = new CacheMap(new Cacheable() {
			public Object getValue(Object key) {
				return key + "-" + (++loads[0]);
			}
		}, 50);
		cache.put("k", "v");
		assertEquals("v", cache.get("k"));
		Thread.sleep(80);
		assertEquals("k-1", cache.get("k"));
		assertEquals("k-1", cache.get("k"));
		assertEquals(1, loads[0]);

		CacheMap plain = new CacheMap(50);
		plain.put("k", "v");
		Thread.sleep(80);
		assertNull(plain.get("k"));
	}

	@Test
	public void joinerPutsFlagFirst() {
		// The boolean flag is written first as "true" or "false"; the separator may be a string or
		// a char, and no arguments give "".
		assertEquals("true@@poson@@a@@poson@@b", Joiner.with("@@poson@@").join(true, "a", "b"));
		assertEquals("false", Joiner.with(',').join(false));
		assertEquals("a,b", Joiner.with(',').join("a", "b"));
		assertEquals("", Joiner.with(',').join());
	}

	@Test
	public void orderStatusLabelsPerStage() {
		assertEquals("配送失败", OrderWebStatus.findWebStatus("CX"));
		assertEquals("您的订单已出仓进行配送", OrderWebStatus.findWebPackStatus("SUC"));
		assertEquals("您的订单已配送成功", OrderWebStatus.findWebShipStatus("SUC"));
		// Each stage has its own code table: "" has no label, and PRI has none among the ship
		// statuses.
		assertNull(OrderWebStatus.findWebStatus(""));
		assertNull(OrderWebStatus.findWebShipStatus("PRI"));
	}

	@Test
	public void randomNumbersStartWithTheDate() throws Exception {
		// 17 digits of yyyyMMddHHmmssSSS plus 4 random digits make 21; the parsed stamp must lie
		// within 5 s of now. Lengths 0 and 11 are each refused with "位数不合法".
		String value = RandomNumericUtil.createRNStrWithDateAndLen(4);
		assertTrue(value, value.matches("\\d{21}"));
		Date stamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").parse(value.substring(0, 17));
		assertTrue(Math.abs(stamp.getTime() - System.currentTimeMillis()) < 5000);
		for (int n : new int[] { 0, 11 }) {
			try {
				RandomNumericUtil.createRNStrWithLen(n);
				fail("length " + n);
			} catch (EmallException e) {
				assertEquals("位数不合法", e.getMessage());
			}
		}
	}

	@Test
	public void requestHelperMarksComponentsAndJoinsValues() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("ids", new String[] { "1", "2" });
		request.addParameter("name", "a");
		// Each component named is set as a request attribute "true"; getParameterMap joins a
		// multi-valued parameter with commas, so ids 1 and 2 give "1,2".
		RequestHelper.requried(request, RequestHelper.tinygrid, RequestHelper.datepicker);
		assertEquals("true", request.getAttribute("tinygrid"));
		assertEquals("true", request.getAttribute("datepicker"));
		Map<?, ?> params = RequestHelper.getParameterMap(request);
		assertEquals("1,2", params.get("ids"));
		assertEquals("a", params.get("name"));
	}

	@Test
	public void shareValuesNeedASystemId() {
		// clean() first, so a system id left by another test cannot satisfy getSystemId, which
		// must throw "缺少系统标识". putValue4Web then takes systemId from the request parameter and
		// makes isWeb true until setShareModel("process"); getLongValue parses "12".
		ShareValueUtils.clean();
		try {
			ShareValueUtils.getSystemId();
			fail();
		} catch (EmallException e) {
			assertEquals("缺少系统标识", e.getMessage());
		}
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("systemId", "MALL");
		ShareValueUtils.putValue4Web(request);
		ShareValueUtils.putValue("n", "12");
		assertEquals("MALL", ShareValueUtils.getSystemId());
		assertEquals(Long.valueOf(12), ShareValueUtils.getLongValue("n"));
		assertTrue(ShareValueUtils.isWeb());
		ShareValueUtils.setShareModel("process");
		assertFalse(ShareValueUtils.isWeb());
		ShareValueUtils.clean();
		assertNull(ShareValueUtils.getValue("systemId"));
	}

	/**
	 * fail throws AssertionError, which the catch does not take, so a check that returns normally
	 * fails the test with the expected message as its text.
	 */
	private static void assertIllegal(Runnable check, String message) {
		try {
			check.run();
			fail(message);
		} catch (IllegalArgumentException e) {
			assertEquals(message, e.getMessage());
		}
	}

	static class Pair {
		String first;
		String second;

		Pair(String first, String second) {
			this.first = first;
			this.second = second;
		}
	}
}
