/*
 * Reads GBK-encoded CSV files from a temporary folder with CSVParseTools and maps the rows to
 * Goods through the GOODS structure in csv/goods-structure.xml. It then writes an error file and a
 * result file back beside them. readerCsv splits a file into a title row and data rows, and
 * readCSVContent converts each data row by the structure. writerCsvFile and writeAllRowsCsvFile
 * take CSVUploadResultBean rows, whose recordNo indexes the data rows read before, and they reuse
 * the CsvParam with a new file name. Failures come as EmallException with fixed messages.
 */
package com.mellerex.emall.base.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.csvreader.CsvReader;
import com.mellerex.emall.base.common.model.CSVUploadResultBean;
import com.mellerex.emall.base.common.model.CsvParam;
import com.mellerex.emall.base.common.model.ParseFileParam;
import com.mellerex.emall.base.common.model.StructureMetadata;
import com.mellerex.emall.pub.exception.EmallException;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A GBK CSV read into titles and rows, mapped to beans by a structure XML, and written back
 * as an error file or a result file.
 */
public class CSVParseToolsTest {

	/**
	 * Files are written and read back in GBK, the encoding the reader expects and the writers
	 * produce.
	 */
	private static final Charset GBK = Charset.forName("GBK");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final CSVParseTools tools = CSVParseTools.getToolInstance();

	/**
	 * Has no setters; the mapping fills these private fields, and the test reads them directly.
	 */
	public static class Goods {
		private String name;
		private Integer count;
		private Double price;
	}

	@Test
	public void csvIsReadMappedToBeansAndWrittenBack() throws Exception {
		CsvParam csv = tools.readerCsv(csv("goods.csv", "名称,数量,价格\n苹果,3,2.5\n梨,,1.25\n"));
		assertArrayEquals(new String[] { "名称", "数量", "价格" }, csv.getHeaders());
		assertEquals(2, csv.getDatas().length);
		// An empty field stays an empty string in the data row.
		assertArrayEquals(new String[] { "梨", "", "1.25" }, csv.getDatas()[1]);

		StructureMetadata structure = CSVStructureXmlParser.getInstance().parseXmlMetadata("GOODS", "csv/goods-structure.xml");
		List<Goods> goods = tools.readCSVContent(new ParseFileParam<Goods>(structure, Goods.class), csv);
		assertEquals("苹果", goods.get(0).name);
		assertEquals(Integer.valueOf(3), goods.get(0).count);
		assertEquals(Double.valueOf(2.5), goods.get(0).price);
		// The empty count becomes null, not zero.
		assertNull(goods.get(1).count);

		// error file: the failed rows with their reason
		csv.setFileName(new File(folder.getRoot(), "errors.csv").getPath());
		// writerCsvFile returns the path it wrote. recordNo 1 picks the second data row, 梨, and
		// its errMsg fills the added 失败原因 column; rows not listed are left out.
		assertEquals(csv.getFileName(), tools.writerCsvFile(Arrays.asList(row(1, "库存不足", null)), csv));
		assertEquals(Arrays.asList("名称,数量,价格,失败原因", "梨,,1.25,库存不足"), read(csv.getFileName()));

		// result file: every row with its extra columns
		csv.setFileName(new File(folder.getRoot(), "result.csv").getPath());
		// Each given row is written with its extColumns after the original fields, under the extra
		// title 结果; recordNo 0 and 1 give 苹果 and 梨.
		tools.writeAllRowsCsvFile(Arrays.asList(row(0, null, "成功"), row(1, null, "失败")), Arrays.asList("结果"), csv);
		assertEquals(Arrays.asList("名称,数量,价格,结果", "苹果,3,2.5,成功", "梨,,1.25,失败"), read(csv.getFileName()));
	}

	@Test
	public void readerCsvRefusesOtherFilesAndFilesWithoutData() throws Exception {
		// The .txt extension is refused even though the content would parse.
		expectFailure(csv("goods.txt", "名称\n苹果\n"), "文件格式不正确，确认导入的是CSV格式的文件");
		// A title row without data rows counts as no data.
		expectFailure(csv("header.csv", "名称,数量\n"), "未读取到数据，请检查文件是否正确");
		// javacsv gives an empty title row, never none, so an empty file has no data either
		expectFailure(csv("empty.csv", ""), "未读取到数据，请检查文件是否正确");
	}

	@Test
	public void wrongBusinessCodeOrBadValueFails() throws Exception {
		try {
			// The structure file belongs to GOODS, so asking it for ORDERS fails.
			CSVStructureXmlParser.getInstance().parseXmlMetadata("ORDERS", "csv/goods-structure.xml");
			fail();
		} catch (EmallException e) {
			assertEquals("文件解析模板不对应传入的业务码", e.getMessage());
		}
		StructureMetadata structure = CSVStructureXmlParser.getInstance().parseXmlMetadata("GOODS", "csv/goods-structure.xml");
		try {
			tools.readCSVContent(new ParseFileParam<Goods>(structure, Goods.class), tools.readerCsv(csv("bad.csv", "名称,数量\n苹果,三\n")));
			fail();
		} catch (EmallException e) {
			// The text of the number parse error is appended to the fixed prefix with no
			// separator.
			assertEquals("上传文件解析出错，请检查文件数据是否符合要求For input string: \"三\"", e.getMessage());
		}
	}

	private void expectFailure(String path, String message) throws Exception {
		try {
			tools.readerCsv(path);
			fail();
		} catch (EmallException e) {
			assertEquals(message, e.getMessage());
		}
	}

	private String csv(String name, String content) throws Exception {
		File file = new File(folder.getRoot(), name);
		Files.write(file.toPath(), content.getBytes(GBK));
		return file.getPath();
	}

	/**
	 * A null ext leaves extColumns null.
	 */
	private static CSVUploadResultBean row(int recordNo, String errMsg, String ext) {
		CSVUploadResultBean bean = new CSVUploadResultBean();
		bean.setRecordNo(recordNo);
		bean.setErrMsg(errMsg);
		bean.setExtColumns(ext == null ? null : Arrays.asList(ext));
		return bean;
	}

	private static List<String> read(String path) throws Exception {
		return Files.readAllLines(new File(path).toPath(), GBK);
	}
}
