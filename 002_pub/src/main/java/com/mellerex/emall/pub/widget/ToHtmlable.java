/*
 * Common contract for widget parts that render themselves as HTML text.
 */
package com.mellerex.emall.pub.widget;

public interface ToHtmlable {
	String toHtml();
}
