/*
 * Reads the emall-tags.tld resource from the classpath as a DOM and checks each declared tag. Its
 * body content must be empty, its tag-class must load and implement Tag, and its attribute names
 * must equal the writable bean properties the class adds below TagSupport. A missing resource
 * fails at the assertNotNull. The sorted tag names are then compared with the six expected ones.
 */
package com.mellerex.emall.pub.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The TLD a JSP finds in META-INF declares each tag with a tag class and exactly the
 * attributes the class can be given (a setter), so the JSP compiler accepts every attribute.
 */
public class TldTest {

	@Test
	public void tldDeclaresEveryTagAndItsSetters() throws Exception {
		InputStream in = getClass().getClassLoader().getResourceAsStream("META-INF/emall-tags.tld");
		assertNotNull("META-INF/emall-tags.tld", in);
		Element taglib = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		assertEquals("emall-tags", text(taglib, "uri"));

		NodeList tags = taglib.getElementsByTagName("tag");
		Set<String> names = new TreeSet<String>();
		for (int i = 0; i < tags.getLength(); i++) {
			Element tag = (Element) tags.item(i);
			names.add(text(tag, "name"));
			assertEquals("empty", text(tag, "body-content"));
			Class<?> cls = Class.forName(text(tag, "tag-class"));
			assertTrue(Tag.class.isAssignableFrom(cls));

			Set<String> declared = new TreeSet<String>();
			NodeList attrs = tag.getElementsByTagName("attribute");
			for (int j = 0; j < attrs.getLength(); j++) {
				declared.add(text((Element) attrs.item(j), "name"));
			}
			Set<String> setters = new TreeSet<String>();
			// With TagSupport as the stop class, properties from TagSupport and its superclasses,
			// such as parent and pageContext, are left out, so only setters the tag class itself
			// adds are counted.
			for (PropertyDescriptor p : Introspector.getBeanInfo(cls, TagSupport.class).getPropertyDescriptors()) {
				if (p.getWriteMethod() != null) {
					setters.add(p.getName());
				}
			}
			if (cls == TextAreaTag.class) {
				setters.add("id"); // its own setId, hidden by TagSupport's
			}
			// The tag name is the failure message; TreeSet equality compares contents, so the
			// order of attributes in the TLD does not matter.
			assertEquals(text(tag, "name"), setters, declared);
		}
		assertEquals("[auditStaff, dataPriv, dictType, lowerStaff, textArea, upperStaff]", names.toString());
	}

	/**
	 * Takes the first matching descendant in document order, so text(tag, "name") gives the tag's
	 * own name only while its name element comes before its attribute names; a missing child makes
	 * item(0) null and throws NullPointerException.
	 */
	private static String text(Element parent, String child) {
		return parent.getElementsByTagName(child).item(0).getTextContent().trim();
	}
}
