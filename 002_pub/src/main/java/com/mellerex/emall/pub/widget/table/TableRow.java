/*
 * Builds a tr row of cells and keeps the table that created it, so a fluent chain can return to
 * that table.
 */
package com.mellerex.emall.pub.widget.table;

import com.mellerex.emall.pub.widget.Component;
import com.poson.ibsspub.util.CollectionHelper;

import java.util.List;

public class TableRow extends Component {

	private Table table;

	public TableRow(Table table) {
		this(null, table);
	}

	public TableRow(String id, Table table) {
		super("tr");
		this.id(id);
		this.table = table;
	}

	/**
	 * Wraps the text in a new TableCell before adding it, so each call adds one cell.
	 */
	public TableRow cell(String content) {
		this.cell(new TableCell().content(content));
		return this;
	}

	public TableRow cell(TableCell cell) {
		this.add(cell);
		return this;
	}

	public TableRow cells(List<TableCell> cells) {
		if (CollectionHelper.isEmpty(cells))
			return this;
		for (TableCell cell : cells) {
			cell(cell);
		}
		return this;
	}

	public Table back() {
		return this.table;
	}

}
