package com.mellerex.emall.pub.util;

import com.mellerex.emall.pub.exception.EmallException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;

/**
 * 导出xls文件工具类
 */
public class ExportExcel {

	/**
	 * getIntegerFormart: 整型数据格式. <br/>
	 * 
	 * @param wb
	 * @return
	 */
	public static HSSFCellStyle getIntegerFormart(HSSFWorkbook wb) {
		// Each call creates a new cell style in the workbook; HSSF workbooks hold a limited number
		// of styles, so callers should create one per workbook and reuse it across cells.
		HSSFCellStyle intstyle = wb.createCellStyle();
		intstyle.setDataFormat(HSSFDataFormat
				.getBuiltinFormat("0"));
		// Left alignment overrides the default right alignment that numbers would otherwise get.
		intstyle.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		return intstyle;
	}
	
	/**
	 * getFloatFormart: 浮点型数据的格式. <br/>
	 * 
	 * @param wb
	 * @return
	 */
	public static HSSFCellStyle getFloatFormart(HSSFWorkbook wb) {
		// Builtin format "0.00" shows two decimals; the stored value keeps its full precision,
		// only the display is rounded.
		HSSFCellStyle floatstyle = wb.createCellStyle();
		floatstyle.setDataFormat(HSSFDataFormat
				.getBuiltinFormat("0.00"));
		floatstyle.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		return floatstyle;
	}
	/**
	 * getNomarlFormart:普通的格式. <br/>
	 * 
	 * @param wb
	 * @return
	 */
	public static HSSFCellStyle getNomarlFormart(HSSFWorkbook wb) {
		HSSFCellStyle normalstyle = wb.createCellStyle();
		normalstyle.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		return normalstyle;
	}

	/**
	 * createColumnHeader:添加excel的表头.(指第3行) <br/>
	 * 
	 * @param wb
	 * @param sheet
	 * @param columnHeader
	 */
	public static void createColumnHeader(HSSFWorkbook wb, HSSFSheet sheet,
			String[] columnHeader,HSSFColor color) {
		/* 表头从第三行开始 */
		HSSFRow row = sheet.createRow(2);

		// Header style is created per call, so calling this for several sheets adds a style each
		// time.
		HSSFCellStyle cellStyle = wb.createCellStyle();
		cellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		cellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
		cellStyle.setWrapText(true);

		HSSFFont  f  =  wb.createFont();
		f.setBoldweight(HSSFFont.BOLDWEIGHT_NORMAL);    
		// The font name is set explicitly so CJK header text renders in a font that has the
		// glyphs.
		f.setFontName("宋体");
		cellStyle.setFont(f);
		// A null color leaves the header unfilled; the fill pattern must be set together with the
		// color or the color does not show.
		if(color != null){
			cellStyle.setFillForegroundColor(color.getIndex());
			cellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		}
		HSSFCell cell = null;
		// Header cells fill columns 0 to length-1 of row index 2, leaving rows 0 and 1 for a
		// title.
		for (int i = 0; i < columnHeader.length; i++) {
			cell = row.createCell(i);
			cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 文本类型
			cell.setCellStyle(cellStyle);
			cell.setCellValue(new HSSFRichTextString(columnHeader[i]));
		}
	}
	/**
	 * createNoTitleColumnHeader:添加excel的表头.(指第1行) <br/>
	 * 
	 * @param wb
	 * @param sheet
	 * @param columnHeader
	 */
	public static void createNoTitleColumnHeader(HSSFWorkbook wb, HSSFSheet sheet,
			String[] columnHeader,HSSFColor color) {
		/* 表头从第一行开始 */
		HSSFRow row = sheet.createRow(0);

		// Same as the titled header but on row index 0 and without a custom font, so the workbook
		// default font applies.
		HSSFCellStyle cellStyle = wb.createCellStyle();
		cellStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		cellStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
		cellStyle.setWrapText(true);

	
		if(color != null){
			cellStyle.setFillForegroundColor(color.getIndex());
			cellStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		}
		HSSFCell cell = null;
		for (int i = 0; i < columnHeader.length; i++) {
			cell = row.createCell(i);
			cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 文本类型
			cell.setCellStyle(cellStyle);
			cell.setCellValue(new HSSFRichTextString(columnHeader[i]));
		}
	}
	

	/**
	 * createCell:给单元格赋值. <br/>
	 * 
	 * @param wb
	 *            excel表
	 * @param row
	 *            行
	 * @param col
	 *            列号
	 * @param style
	 *            单元格样式
	 * @param val
	 *            单元格的值
	 */
	public static void createCell(HSSFWorkbook wb, HSSFRow row, int col,
			HSSFCellStyle style, String val) {
		// The cell is typed as a string so long digit runs such as phone numbers are kept as text
		// and not shown in scientific notation.
		HSSFCell cell = row.createCell(col);
		/** 利用String类型进行电话的赋值防止科学计数的产生 */
		cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 文本类型
		cell.setCellValue(new HSSFRichTextString(val));
		cell.setCellStyle(style);
	}
	
	/**
	 * createFormulaCell:给公式单元格赋值. <br/>
	 * 
	 * @param wb
	 *            excel表
	 * @param row
	 *            行
	 * @param col
	 *            列号
	 * @param style
	 *            单元格样式
	 * @param val
	 *            单元格的值
	 */
	public static void createFormulaCell(HSSFWorkbook wb, HSSFRow row, int col,
			HSSFCellStyle style, String val) {
		HSSFCell cell = row.createCell(col);
		// Setting the formula afterwards changes the cell type to formula; the string type set
		// first does not persist.
		cell.setCellType(HSSFCell.CELL_TYPE_STRING); // 文本类型
		// val is the formula text; per the data-writing loop below an expression like SUM(B3:C4)
		// is expected.
		cell.setCellFormula(val);
		cell.setCellStyle(style);
	}

	/**
	 * outputExcel:把Excel文件输出到输出流. <br/>
	 * 
	 * @param wb
	 *            excel文件
	 * @param outputStream
	 *            输出流
	 */
	public static void outputExcel(HSSFWorkbook wb, OutputStream outputStream) {
		try {
			// Write errors are rethrown, so callers can tell that the output is incomplete; the
			// stream is not closed here.
			wb.write(outputStream);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EmallException("-1", "Excel输出失败", e);
		}
	}

	/**
	 * outputExcel:把Excel的内容写入一个文件. <br/>
	 * 
	 * @param wb
	 * @param fileName
	 */
	public static void outputExcel(HSSFWorkbook wb, String fileName) {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(new File(fileName));
			wb.write(fos);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new EmallException("-1", "Excel写入文件失败:" + fileName, e);
		} finally {
			ResourceUtils.close(fos);
		}
	}

	public Object getCellValue(HSSFCell cell) {
		Object value = null;
		// Pattern "0" rounds to a whole number, e.g. 12.75 becomes "13".
		DecimalFormat df = new DecimalFormat("0");
		if (cell != null) {
			int cellType = cell.getCellType();
			HSSFCellStyle style = cell.getCellStyle();
			short format = style.getDataFormat();
			switch (cellType) {
			case HSSFCell.CELL_TYPE_NUMERIC:
				double numericValue = cell.getNumericCellValue();
				String roundedText = df.format(numericValue);
				// Formats 14 and 22 are treated as dates and returned as java.util.Date; any other
				// numeric format returns the rounded string.
				if (format == 22 || format == 14) {
					value = HSSFDateUtil.getJavaDate(numericValue);
				} else {
					value = roundedText;
				}
				break;
			case HSSFCell.CELL_TYPE_STRING:
				HSSFRichTextString rtxt = cell.getRichStringCellValue();
				// Strings are trimmed; formula and error cells fall through and return null.
				if (rtxt == null)
					break;
				value = rtxt.getString().trim();
				break;
			case HSSFCell.CELL_TYPE_BLANK:
				value = null;
				break;
			case HSSFCell.CELL_TYPE_BOOLEAN:
				value = cell.getBooleanCellValue();
				break;
			}
		}
		return value;
	}

	/**
	 * createEcxel: 创建excel. <br/>
	 * 
	 * @param excelSheetName
	 *            表名
	 * @param excelHeader
	 *            表头的名字
	 * @param excelHeaderColumn
	 *            表头下面的各列的名字，例如查询，姓名、性别..
	 * @param excelList
	 *            数据
	 * @param funIndex
	 *            公式的列号集合
	 */
	public static HSSFWorkbook createEcxel(HSSFWorkbook wb, String excelSheetName,
			String excelHeader, String[] excelHeaderColumn,
			String[][] excelList, int sheetNumber, Set<Integer> funIndex) {
		
		// Without a sheet name or column names nothing is created and the given workbook, possibly
		// null, is returned as is.
		if (excelSheetName == null || excelHeaderColumn == null) {
			return wb;
		}

		if (wb == null) {
			wb = new HSSFWorkbook();
			// A fresh workbook has only the sheet created below, so its index must be 0.
			sheetNumber = 0;
		}else{
			sheetNumber = sheetNumber>=0 ? sheetNumber : 0;
		}
		HSSFSheet sheet = wb.createSheet();
		HSSFCellStyle normalstyle = wb.createCellStyle();
		normalstyle.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		// sheetNumber must match the index of the sheet just created, i.e. the count of sheets
		// already in wb; otherwise another sheet is renamed or the call fails.
		wb.setSheetName(sheetNumber, excelSheetName);

		HSSFRow row = null;

		// A null title puts the header on row 0; otherwise the title goes on row 0 and the header
		// on row 2.
		if (excelHeader == null) {
			createNoTitleColumnHeader(wb, sheet, excelHeaderColumn, null);
		} else {
			createColumnHeader(wb, sheet, excelHeaderColumn, null);
			createCell(wb, sheet.createRow(0), 0, normalstyle, excelHeader);
		}

		if (excelList != null) {
			funIndex = funIndex == null ? new HashSet<Integer>() : funIndex;
			for (int i = 0; i < excelList.length; i++) {
				// Data rows start right after the header, e.g. header on row 2 means data from row
				// 3.
				row = sheet.createRow((sheet.getLastRowNum() + 1));
				// Every data row must have at least as many entries as excelHeaderColumn, or the
				// index goes out of bounds.
				for (int j = 0; j < excelHeaderColumn.length; j++) {
					// Null values are passed through StringUtil.handleNULL before writing.
					String cellValue = StringUtil.handleNULL(excelList[i][j]);
					if (funIndex.contains(j)) {// 公式单元格写法，例如：=SUM(B3:C4)
						createFormulaCell(wb, row, j, normalstyle, cellValue);
					} else {
						createCell(wb, row, j, normalstyle, cellValue);
					}
				}
			}
			return wb;
		}
		return wb;
	}

}
