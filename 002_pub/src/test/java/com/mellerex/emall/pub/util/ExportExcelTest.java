package com.mellerex.emall.pub.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

/**
 * ExportExcel: sheets built by createEcxel, written by outputExcel and read back with POI.
 */
public class ExportExcelTest {

	@Test
	public void createEcxelWritesHeaderRowsAndFormulas() throws Exception {
		String[] headers = { "名称", "数量", "合计" };
		// Column index 2 is the only formula column. A null workbook starts a new one, and passing
		// wb below adds a second sheet to it.
		HSSFWorkbook wb = ExportExcel.createEcxel(null, "订单", "订单列表", headers,
				new String[][] { { "a", null, "1+2" } }, 5, Collections.singleton(2));
		wb = ExportExcel.createEcxel(wb, "明细", null, headers, new String[][] { { "b", "7", "3*4" } }, 1, null);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ExportExcel.outputExcel(wb, out);

		// Read back from the written bytes, so the checks cover what outputExcel produced, not the
		// workbook in memory.
		HSSFWorkbook read = new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray()));
		ExportExcel excel = new ExportExcel();
		// a title goes on row 0, the header on row 2 and the data below it
		HSSFSheet titled = read.getSheet("订单");
		assertEquals("订单列表", excel.getCellValue(titled.getRow(0).getCell(0)));
		assertEquals("数量", excel.getCellValue(titled.getRow(2).getCell(1)));
		assertEquals("a", excel.getCellValue(titled.getRow(3).getCell(0)));
		// A null data cell reads back as an empty string.
		assertEquals("", excel.getCellValue(titled.getRow(3).getCell(1)));
		assertEquals("1+2", titled.getRow(3).getCell(2).getCellFormula());
		// no title: header on row 0; no formula columns: text cells
		HSSFSheet plain = read.getSheet("明细");
		assertEquals("合计", excel.getCellValue(plain.getRow(0).getCell(2)));
		assertEquals("3*4", excel.getCellValue(plain.getRow(1).getCell(2)));
		// With no formula columns, "3*4" stays a string cell.
		assertEquals(HSSFCell.CELL_TYPE_STRING, plain.getRow(1).getCell(1).getCellType());
		assertNull(excel.getCellValue(null));
	}
}
