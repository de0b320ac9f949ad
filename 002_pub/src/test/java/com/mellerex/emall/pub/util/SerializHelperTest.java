/*
 * Sends a bean through SerializHelper.beanToXml and back through xmlToBean. The name holds Chinese
 * text and the URL-special characters +, = and %, and the note holds XML markup characters. The
 * copy must match field by field, and the memo, never set, must still be null.
 */
package com.mellerex.emall.pub.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * SerializHelper: a bean goes to XML with its strings URL-encoded (Encoder) and comes back decoded
 * (Decoder).
 */
public class SerializHelperTest {

	@Test
	public void beanRoundTripsThroughXml() {
		Item item = new Item();
		item.setName("订单 a+b=100%");
		item.setNote("<x & y>");
		item.setCount(Integer.valueOf(3));
		String xml = SerializHelper.beanToXml(item);
		// (?s) lets the character class span line breaks, so the XML must consist only of
		// characters 0x00 to 0x7F; any Chinese character left unencoded fails, with the XML shown
		// as the message.
		assertTrue(xml, xml.matches("(?s)[\\x00-\\x7f]*"));

		Item copy = (Item) SerializHelper.xmlToBean(xml);
		assertEquals("订单 a+b=100%", copy.getName());
		assertEquals("<x & y>", copy.getNote());
		assertEquals(Integer.valueOf(3), copy.getCount());
		assertNull(copy.getMemo());
	}

	public static class Item {
		public static final String KIND = "item";
		private String name;
		private String note;
		private String memo;
		private Integer count;

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public String getNote() { return note; }
		public void setNote(String note) { this.note = note; }
		public String getMemo() { return memo; }
		public void setMemo(String memo) { this.memo = memo; }
		public Integer getCount() { return count; }
		public void setCount(Integer count) { this.count = count; }
	}
}
