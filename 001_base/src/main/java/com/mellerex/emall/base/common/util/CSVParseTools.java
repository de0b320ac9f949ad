/*
 * Reads a comma-separated GBK file into headers and data rows, turns each row into a bean by
 * reflection, and writes result CSV files. Column definitions keyed by zero-based column index
 * choose which cells go to which bean field, and the field type chooses the conversion. The result
 * writers use each result's record number as an index into the data rows of the same CsvParam, so
 * that CsvParam should be the one readerCsv filled. The single shared instance is created lazily
 * under a class lock.
 */
package com.mellerex.emall.base.common.util;

import com.csvreader.CsvReader;
import com.csvreader.CsvWriter;
import com.mellerex.emall.base.common.model.CSVUploadResultBean;
import com.mellerex.emall.base.common.model.ColumnDefinition;
import com.mellerex.emall.base.common.model.CsvParam;
import com.mellerex.emall.base.common.model.ParseFileParam;
import com.mellerex.emall.base.common.model.StructureMetadata;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.emall.pub.util.StringUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 读取并解析构造CSV
 */
public class CSVParseTools {

	/**
	 * Compared with the lower-cased file extension, so "CSV" and "Csv" are accepted too.
	 */
	private static final String CSV = "csv";

	private static CSVParseTools instance = null;

	/**
	 * synchronized so that concurrent first calls cannot create two instances.
	 */
	public static synchronized CSVParseTools getToolInstance() {
		if (instance == null) {
			instance = new CSVParseTools();
		}
		return instance;
	}

	private CSVParseTools() {

	}

	public CsvParam readerCsv(String csvFilePath) throws Exception {
		CsvParam csvParam = new CsvParam();
		// Takes the text after the last dot: "Orders.CSV" gives "csv". A path with no dot gives
		// index -1 + 1 = 0, so the whole path is compared and rejected.
		String fileType = csvFilePath.substring(csvFilePath.lastIndexOf(".") + 1).toLowerCase();
		if (CSV.equals(fileType)) {// csv格式
			CsvReader reader = new CsvReader(csvFilePath, ',', Charset
					.forName("GBK"));
			// The first record becomes the header, so the loop below collects data rows only.
			reader.readHeaders();// 读取表头
			String[] headers = reader.getHeaders();
			if (headers == null) {
				reader.close();
				throw new EmallException("msg", "未读取到标题，请检查文件模板是否正确");
			}
			csvParam.setHeaders(headers);
			List<String[]> list = new ArrayList<String[]>();

			while (reader.readRecord()) {
				list.add(reader.getValues());
			}
			reader.close();
			// A file with a header and no data rows is rejected; the reader is already closed at
			// this point.
			if (list.isEmpty()) {
				throw new EmallException("msg", "未读取到数据，请检查文件是否正确");
			}
			// Rows are copied as they are, so rows may have different lengths.
			String[][] datas = new String[list.size()][];
			for (int i = 0; i < list.size(); i++)
				datas[i] = list.get(i);
			csvParam.setDatas(datas);
		} else {
			throw new EmallException("msg", "文件格式不正确，确认导入的是CSV格式的文件");
		}
		return csvParam;

	}

	/**
	 * Builds one bean per data row in file order, so list index i matches datas[i]. Any reflection
	 * or number-format failure is wrapped into one EmallException with the cause's message.
	 */
	public <T> List<T> readCSVContent(ParseFileParam<T> param, CsvParam csvparam) throws IOException {
		List<T> polist = null;
		StructureMetadata structure = param.structure;
		Map<Integer, ColumnDefinition> columnMap = structure.rowDefinition
				.getColumns();
		Class<T> clazz = param.clazz;
		try {
			polist = new ArrayList<T>();
			T po = null;
			String[][] datas = csvparam.getDatas();
			for (int i = 0; i < datas.length; i++) {
				String[] dataArr = datas[i];
				// The row's own length is passed as the column count, so definitions for indexes
				// past the end of a short row are skipped.
				po = setJavaBeanValue(clazz, dataArr, dataArr.length, columnMap);
				polist.add(po);
			}
			return polist;
		} catch (Exception e) {
			throw new EmallException("msg", "上传文件解析出错，请检查文件数据是否符合要求"+e.getMessage());
		}

	}

	/**
	 * Writes the original headers plus one reason column, then only the rows named in errMsglist,
	 * each followed by its message. recordNo is a zero-based index into the data rows, which do
	 * not include the header, so recordNo 0 is the first row under the header.
	 */
	public String writerCsvFile(List<CSVUploadResultBean> errMsglist, CsvParam csvparam) {
		CsvWriter csvwriter = null;
		try {
			csvwriter = new CsvWriter(csvparam.getFileName(), ',', Charset
					.forName("GBK"));
			// 写标题
			String[] header= csvparam.getHeaders();
			List<String> headerlist = new ArrayList<String>();
			for(String hd : header){
				headerlist.add(hd);
			}
			headerlist.add("失败原因");
			csvwriter.writeRecord(headerlist.toArray((new String[headerlist.size()])));
			// 写内容
			String[][] datas = csvparam.getDatas();
			List<String> datalist = null;
			for (CSVUploadResultBean errMsg : errMsglist) {
				// Rows are written in the order of errMsglist, not in file order.
				int recNo = errMsg.getRecordNo();				
				datalist = new ArrayList<String>();
				for (String d : datas[recNo]) {
					datalist.add(d);
				}
				datalist.add(errMsg.getErrMsg());
				csvwriter.writeRecord(datalist.toArray((new String[datalist.size()])));				
			}

			return csvparam.getFileName();
		} catch (IOException e) {
			throw new EmallException("msg", "写入CSV文件异常:" + e.getMessage());
		} finally {
			csvwriter.close();
		}
	}

	/**
	 * 将所有数据记录行按照resultList集合中的结果信息写入.csv文件中
	 * 
	 * @param resultList
	 *            包含每条记录行的执行结果
	 * @param extHeaders
	 *            追加在原标题后的扩展标题，可为null
	 * @param csvparam
	 */
	public String writeAllRowsCsvFile(List<CSVUploadResultBean> resultList,
			List<String> extHeaders, CsvParam csvparam) {
		CsvWriter csvwriter = null;
		try {
			csvwriter = new CsvWriter(csvparam.getFileName(), ',', Charset
					.forName("GBK"));

			// 写标题
			String[] header = csvparam.getHeaders();
			List<String> headerlist = new ArrayList<String>();
			for (String hd : header) {
				headerlist.add(hd);
			}

			// 追加扩展标题
			if (extHeaders != null) {
				for (int i = 0; i < extHeaders.size(); i++) {
					headerlist.add(extHeaders.get(i));
				}
			}
			csvwriter.writeRecord(headerlist.toArray((new String[headerlist
					.size()])));

			// 写内容
			String[][] datas = csvparam.getDatas();
			List<String> datalist = null;
			for (CSVUploadResultBean result : resultList) {
				int recNo = result.getRecordNo();
				datalist = new ArrayList<String>();
				for (String d : datas[recNo]) {
					datalist.add(d);
				}
				List<String> extColumns = result.getExtColumns();
				// A result with null extColumns writes just the original cells.
				if (extColumns != null) {
					for (int i = 0; i < extColumns.size(); i++) {
						datalist.add(extColumns.get(i));
					}
				}
				csvwriter.writeRecord(datalist.toArray((new String[datalist
						.size()])));
			}

			return csvparam.getFileName();
		} catch (IOException e) {
			throw new EmallException("msg", "写入CSV文件异常:" + e.getMessage());
		} finally {
			csvwriter.close();
		}
	}

	/**
	 * Creates the bean through its no-argument constructor and fills only the columns that have a
	 * definition. getDeclaredField finds fields declared on clazz itself, not inherited ones. The
	 * field type is a fully qualified class name, e.g. "java.lang.Integer"; a type other than the
	 * five handled here leaves the field at its default.
	 */
	private <T> T setJavaBeanValue(Class<T> clazz, String[] row, int colNum,
			Map<Integer, ColumnDefinition> columnMap)
			throws InstantiationException, IllegalAccessException,
			SecurityException, NoSuchFieldException, IllegalArgumentException,
			ClassNotFoundException {

		T po = clazz.newInstance();

		for (int j = 0; j < colNum; j++) {

			ColumnDefinition columnDefinition = columnMap.get(j);
			if (columnDefinition != null) {

				String value = row[j];
				// Cells are trimmed before conversion, so " 12 " is stored as "12" for strings
				// too.
				value = value.trim();

				Field field = clazz.getDeclaredField(columnDefinition
						.getFieldName());
				String type = columnDefinition.getFieldType();
				field.setAccessible(true);

				if (String.class.equals(Class.forName(type))) {
					field.set(po, value);
				} else if (Integer.class.equals(Class.forName(type))) {
					field.set(po, integerizeStr(value));
				} else if (Long.class.equals(Class.forName(type))) {
					field.set(po, longizeStr(value));
				} else if (Float.class.equals(Class.forName(type))) {
					field.set(po, floatizeStr(value));
				} else if (Double.class.equals(Class.forName(type))) {
					field.set(po, doubleizeStr(value));
				}

				// Accessibility is switched off again after each field is set.
				field.setAccessible(false);				
			}

		}
		return po;

	}

	/**
	 * Empty text gives null. Otherwise the text is cut at the first dot, so "12.9" gives 12 and
	 * "-3.5" gives -3 (truncated, not rounded). ".5" leaves "" and Integer.valueOf throws
	 * NumberFormatException, which readCSVContent wraps.
	 */
	private Integer integerizeStr(String str) {
		if (StringUtil.isEmpty(str)) {
			return null;
		}

		Integer num = 0;
		int index = str.indexOf(".");
		if (index != -1) {
			str = str.substring(0, index);
			num = Integer.valueOf(str);
		} else {
			num = Integer.valueOf(str);
		}
		return num;
	}

	/**
	 * Same rules as integerizeStr for Long: "1234.99" gives 1234.
	 */
	private Long longizeStr(String str) {
		if (StringUtil.isEmpty(str)) {
			return null;
		}

		Long num = 0l;
		int index = str.indexOf(".");
		if (index != -1) {
			str = str.substring(0, index);
			num = Long.valueOf(str);
		} else {
			num = Long.valueOf(str);
		}
		return num;
	}

	/**
	 * Empty text gives null; other text goes to Float.valueOf unchanged, so "1.5e3" is accepted
	 * and malformed text throws.
	 */
	private Float floatizeStr(String str) {
		if (StringUtil.isEmpty(str)) {
			return null;
		}

		return Float.valueOf(str);
	}

	private Double doubleizeStr(String str) {
		if (StringUtil.isEmpty(str)) {
			return null;
		}

		return Double.valueOf(str);
	}
}
