/*
 * Builds HTML widgets with chained calls and compares toHtml() with exact strings, so attribute
 * order, single quoting and escaping are all part of what is tested. It covers a form in a div,
 * attribute rules on a bare Component, checkable inputs, select and textarea, and tables, links,
 * images and scripts.
 */
package com.mellerex.emall.pub.widget;

import static org.junit.Assert.assertEquals;

import com.mellerex.emall.pub.widget.form.Button;
import com.mellerex.emall.pub.widget.form.CheckBox;
import com.mellerex.emall.pub.widget.form.Hidden;
import com.mellerex.emall.pub.widget.form.Radio;
import com.mellerex.emall.pub.widget.form.Select;
import com.mellerex.emall.pub.widget.form.TextArea;
import com.mellerex.emall.pub.widget.form.TextField;
import com.mellerex.emall.pub.widget.media.Img;
import com.mellerex.emall.pub.widget.media.JavaScript;
import com.mellerex.emall.pub.widget.other.Href;
import com.mellerex.emall.pub.widget.panel.Div;
import com.mellerex.emall.pub.widget.panel.Span;
import com.mellerex.emall.pub.widget.table.Table;
import com.mellerex.emall.pub.widget.table.TableCell;
import com.mellerex.emall.pub.widget.table.TableTh;

import org.junit.Test;

/**
 * HTML widgets.
 */
public class WidgetTest {

	@Test
	public void formOfComponentsRenders() {
		Div form = new Div("f");
		// TextField writes type, value, size, id and then name, whatever order size, value and id
		// were called in; Hidden("h", "key") gives id h and name key.
		form.add(new Span().add("Name:")).add(new TextField("name").size(10).value("Ann").id("n"))
				.add(new Hidden("h", "key").value("7")).add(new Button().value("OK").click("save();"));
		assertEquals("<div id='f'><span>Name:</span>"
				+ "<input type='text' value='Ann' size='10' id='n' name='name'></input>"
				+ "<input type='hidden' value='7' id='h' name='key'></input>"
				+ "<input type='button' value='OK' onclick='save();'></input></div>", form.toHtml());
	}

	@Test
	public void attributesAreEscapedMergedAndSkippedWhenBlank() {
		// The quote in the id becomes &#39; and the caption's brackets become &lt; and &gt;. The
		// blank title " " and the empty className are left out, yet a "" given through an
		// Attribute is still written as data-v=''.
		assertEquals("<p id='a&#39;b' caption='&lt;x&gt;' data-v=''></p>", new Component("p").id("a'b").title(" ")
				.className("").caption("<x>").attr(new Attribute().attr("data-v", "")).toHtml());
		// the value given later wins; empty ones are ignored
		assertEquals("<p id='second' onclick='f(&#39;1&#39;)'></p>",
				new Component("p").id("first").id("second").id("").click("f('1')").toHtml());
		// The third style argument has no effect on the output; the two-argument form ends in ";",
		// while the later one-string style replaces "a:1" and is kept as given.
		assertEquals("<p style='color:red;'></p>", new Component("p").style("color", "red", "odd").toHtml());
		assertEquals("<p style='b:2'></p>", new Component("p").style("a", "1").style("b:2").toHtml());
	}

	@Test
	public void checkablesSelectAndTextArea() {
		assertEquals("<input type='checkbox' checked='checked' id='c1' name='n'></input><label for='c1'>Yes</label>",
				new CheckBox("c1", "n", "Yes").checked().toHtml());
		// unchecked() after checked() removes the checked attribute again.
		assertEquals("<input type='radio' name='r'></input>", new Radio("r", "").checked().unchecked().toHtml());
		// emptyOption adds a first option with value ''. Leading spaces in option text become
		// &nbsp; and markup is escaped, in the title as well as the content. selected("2") marks
		// the option whose value is 2.
		Select select = new Select("sid", "sname").emptyOption("--").option("1", "  one <b>").option("2", "two")
				.selected("2");
		assertEquals("<select id='sid' name='sname'><option title='--' value=''>--</option>"
				+ "<option title='&nbsp;&nbsp;one &lt;b&gt;' value='1'>&nbsp;&nbsp;one &lt;b&gt;</option>"
				+ "<option selected='selected' title='two' value='2'>two</option></select>", select.toHtml());
		// The value is escaped, so "</textarea>" inside it cannot close the element early.
		assertEquals("<textarea rows='3' cols='20' name='t'>a&lt;/textarea&gt;</textarea>",
				new TextArea("t").rows(3).cols(20).value("a</textarea>").toHtml());
	}

	@Test
	public void tablesMediaAndLinks() {
		Table table = new Table("t");
		// back() returns from the row to the table, so the next row() starts a second tr; cells
		// hold their content and colspan.
		table.row().cell("a").cell(new TableCell().colspan(2).content("b")).back().row()
				.add(new TableTh().colspan(3).content("h"));
		assertEquals("<table id='t'><tr><td>a</td><td colspan='2'>b</td></tr><tr><th colspan='3'>h</th></tr></table>",
				table.toHtml());
		// The & in the query string is written as &amp; inside the href attribute.
		assertEquals("<a href='/x?a=1&amp;b=2'>go</a>", new Href().href("/x?a=1&b=2").add("go").toHtml());
		assertEquals("<img src='/i.jpg' id='i'></img>", new Img().src("/i.jpg").id("i").toHtml());
		assertEquals("<script type='text/javascript'>a();b();</script>", new JavaScript("a();").add("b();").toHtml());
	}
}
