/*
 * Turns a list of beans or maps into one Excel sheet. It takes one string per cell from the named
 * properties and lets ExportExcel build and write the workbook. The header row comes first, then
 * one row per element.
 */
package com.mellerex.sysmgr.util;

import com.mellerex.emall.pub.util.DateUtil;
import com.mellerex.emall.pub.util.ExportExcel;

import java.io.OutputStream;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * 把一组Bean(或Map)导出为一个Excel工作表，由ExportExcel生成
 */
public class ExportExcelUtil {

	/**
	 * 表头在第一行，其下每个Bean一行
	 * 
	 * @param beans 数据
	 * @param headers 表头，以逗号分隔
	 * @param beanProperties 各列取值的Bean属性，以逗号分隔，与表头一一对应
	 * @param sheetName 工作表名
	 * @param out 输出流，写完后关闭
	 */
	public static void exportToExcel(List beans, String headers, String beanProperties, String sheetName,
			OutputStream out) throws Exception {
		// Property names are not trimmed, so "name, price" looks up a property called " price".
		String[] properties = beanProperties.split(",");
		// One row of strings per element. A cell whose value is null stays null.
		String[][] datas = new String[beans.size()][properties.length];
		for (int i = 0; i < beans.size(); i++) {
			for (int j = 0; j < properties.length; j++) {
				// PropertyUtils reads bean getters and, for a Map, the value under the key, so
				// both kinds of rows work. An unknown property throws and aborts the whole export.
				Object value = PropertyUtils.getProperty(beans.get(i), properties[j]);
				if (value instanceof Date) {
					// Dates are always written as yyyy-MM-dd HH:mm:ss, for example 2-digit months
					// and a 24-hour clock.
					datas[i][j] = DateUtil.convertDateToString((Date) value, "yyyy-MM-dd HH:mm:ss");
				} else if (value != null) {
					datas[i][j] = value.toString();
				}
			}
		}
		// Headers are split on commas separately from the properties, so the two lists are matched
		// only by position.
		HSSFWorkbook wb = ExportExcel.createEcxel(null, sheetName, null, headers.split(","), datas, 0, null);
		ExportExcel.outputExcel(wb, out);
		// The stream is closed here, so callers must not write to it afterwards. If an earlier
		// step throws, the stream is not closed.
		out.close();
	}
}
