/*
 * Builds a table element from rows added as its children.
 */
package com.mellerex.emall.pub.widget.table;

import com.mellerex.emall.pub.widget.Component;
import com.poson.ibsspub.util.CollectionHelper;

import java.util.List;

public class Table extends Component {

	public Table() {
		this(null);
	}

	public Table(String id) {
		super("table");
		id(id);
	}

	/**
	 * Returns the new row rather than the table, so cells can be chained and back() leads back to
	 * this table.
	 */
	public TableRow row() {
		return row(new TableRow(this));
	}

	public TableRow row(TableRow row) {
		this.add(row);
		return row;
	}

	public Table rows(List<TableRow> rows) {
		if (CollectionHelper.isEmpty(rows))
			return this;
		for (TableRow row : rows) {
			row(row);
		}
		return this;
	}

}
