/*
 * Tests the export process service end to end. Each test builds an ExportFileParam for a staff id
 * and an optional process flag, plus a params map naming a mapped query, its arguments, header,
 * bean properties, sheet name and file name, then calls process. A null flag returns a result bean
 * whose .xls is read back with POI; flag "A" returns null, and the test polls the EXPORTFILE
 * record by id until an output file shows up. Every call uses its own staff id, because a waiting
 * or running export of a staff blocks that staff's next one.
 */
package com.mellerex.emall.base.common.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellerex.emall.base.common.FileJobTestBase;
import com.mellerex.emall.base.common.export.model.ExportFileParam;
import com.mellerex.emall.base.common.export.model.ExportFileProcessResultBean;
import com.mellerex.emall.base.common.export.model.ExportFileResultBean;
import com.mellerex.emall.base.common.export.service.IExportFileService;
import com.mellerex.emall.base.common.export.service.IExportProcessService;
import com.mellerex.emall.pub.exception.EmallException;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Exports through the DEFAULT handler (a mapped query written to an .xls), recorded, and in
 * mode "A" sent by FTP to exportresult/.
 */
public class ExportProcessTest extends FileJobTestBase {

	@Autowired
	private IExportProcessService exportProcessService;

	@Autowired
	private IExportFileService exportFileService;

	@Test
	public void defaultExportWritesTheQueryToAnXlsAndRecordsIt() throws Exception {
		// A null flag makes the export run synchronously and return its result directly.
		ExportFileParam param = export("e5a", null);
		ExportFileProcessResultBean result = exportProcessService.process(param, params("TB_PC_DICT_select"));

		assertEquals("1", result.getResult());
		// Four is the row count of the dictionary query, which matches the four data rows below
		// the header in the sheet.
		assertEquals(Long.valueOf(4), result.getTotal());
		assertEquals("处理结果.xls", result.getExportFileName());
		// The output name is relative to tmpDir, under exportfile/ with a numeric stem; the next
		// assert resolves it against tmpDir.
		assertTrue(result.getOutputFileName().matches("exportfile/\\d+\\.xls"));
		assertEquals(new File(tmpDir, result.getOutputFileName()).getAbsoluteFile(), result.getOutputFile().getAbsoluteFile());
		FileInputStream in = new FileInputStream(result.getOutputFile());
		HSSFSheet sheet = new HSSFWorkbook(in).getSheet("结果");
		in.close();
		// The header row comes from "header". The data rows follow DICT_INDEX ASC, and each row's
		// cells come from dictId and dictName.
		String[][] expected = { { "编码", "名称" }, { "0", "待处理" }, { "999", "处理中" }, { "1", "处理成功" }, { "2", "处理失败" } };
		// getLastRowNum is zero-based, so 4 means five rows: the header and four records.
		assertEquals(4, sheet.getLastRowNum());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i][0], sheet.getRow(i).getCell(0).getStringCellValue());
			assertEquals(expected[i][1], sheet.getRow(i).getCell(1).getStringCellValue());
		}

		// The lookup uses the id that process wrote into param.
		ExportFileResultBean record = record(param.getExportfileId());
		assertEquals("1", record.getResult());
		assertEquals("处理成功", record.getResultName());
		assertEquals("DEFAULT", record.getFileType());
		assertEquals("通用导出", record.getFileTypeName());
		assertEquals("S", record.getProcessFlag());
		assertEquals("e5a", record.getExportStaff());
		assertEquals("处理结果.xls", record.getExportFilename());
		assertEquals(result.getOutputFileName(), record.getOutputFile());
		assertEquals(Long.valueOf(4), record.getTotal());
		// a synchronous export keeps its file here and sends nothing
		assertFalse(new File(ftpRoot, "exportresult/" + record.getOutputFile()).exists());
	}

	@Test
	public void asyncExportIsSentByFtpToExportresult() throws Exception {
		ExportFileParam param = export("e5b", "A");
		// Flag "A" returns null at once and the work continues in the background, so the test has
		// to poll the record.
		assertNull(exportProcessService.process(param, params("TB_PC_DICT_select")));
		// A second staff's export is started right away to check that two concurrent runs keep
		// separate records.
		ExportFileParam other = export("e5f", "A");
		assertNull(exportProcessService.process(other, params("TB_PC_DICT_select")));

		String outputFile = null;
		// Polls for up to about 10 s (100 tries, 100 ms apart); the assignment inside the
		// condition leaves the last read value in outputFile.
		for (int i = 0; i < 100 && (outputFile = record(param.getExportfileId()).getOutputFile()) == null; i++) {
			Thread.sleep(100);
		}
		File sent = new File(ftpRoot, "exportresult/" + outputFile);
		assertTrue(appears(sent));
		// After the FTP send, the local copy under tmpDir is expected to disappear, so this loop
		// polls for its removal.
		for (int i = 0; i < 100 && new File(tmpDir, outputFile).exists(); i++) {
			Thread.sleep(100);
		}
		assertFalse(new File(tmpDir, outputFile).exists());
		assertEquals("1", record(param.getExportfileId()).getResult());
		FileInputStream in = new FileInputStream(sent);
		// Row 4, cell 1 is the name of the last dictionary row, which shows that the sent file
		// holds the full content.
		assertEquals("处理失败", new HSSFWorkbook(in).getSheet("结果").getRow(4).getCell(1).getStringCellValue());
		in.close();
		// the export started at the same time ran with its own record
		for (int i = 0; i < 100 && !"1".equals(record(other.getExportfileId()).getResult()); i++) {
			Thread.sleep(100);
		}
		assertEquals("1", record(other.getExportfileId()).getResult());
	}

	@Test
	public void aWaitingOrRunningExportOfTheStaffTodayBlocksANewOne() {
		ExportFileParam waiting = export("e5c", "A");
		// Inserting the record with result "0" simulates a waiting export without running one.
		waiting.setResult("0");
		exportFileService.addExportFileWithTrans(waiting);
		try {
			exportProcessService.process(export("e5c", null), params("TB_PC_DICT_select"));
			fail();
		} catch (EmallException e) {
			assertEquals("该用户已经有正在导出的事务，请等待该事务完成后再进行新的导出", e.getMessage());
		}
		ExportFileParam running = export("e5g", "A");
		// Result "999" marks an export as running, and it must block a new one just like a waiting
		// export.
		running.setResult("999");
		exportFileService.addExportFileWithTrans(running);
		try {
			exportProcessService.process(export("e5g", null), params("TB_PC_DICT_select"));
			fail("a running export blocks too");
		} catch (EmallException e) {
			assertEquals("该用户已经有正在导出的事务，请等待该事务完成后再进行新的导出", e.getMessage());
		}
		// Staff e5d has no open record, so the block applies only per staff.
		assertEquals("1", exportProcessService.process(export("e5d", null), params("TB_PC_DICT_select")).getResult());
	}

	@Test
	public void aFailingQueryLeavesResult2WithTheReason() {
		ExportFileParam param = export("e5e", null);
		// An unknown mapped-query id makes the query fail inside process, which then returns
		// result "2" instead of throwing.
		ExportFileProcessResultBean result = exportProcessService.process(param, params("NO_SUCH_select"));

		assertEquals("2", result.getResult());
		ExportFileResultBean record = record(param.getExportfileId());
		assertEquals("2", record.getResult());
		assertEquals("处理失败", record.getResultName());
		// The remark keeps the failure reason, and that reason names the missing query id.
		assertTrue(record.getRemark().contains("NO_SUCH_select"));

		ExportFileParam unknown = export("e5h", null);
		// With an unknown file type, process throws, yet the record it already inserted is still
		// set to "2".
		unknown.setFileType("NO_SUCH_TYPE5");
		try {
			exportProcessService.process(unknown, params("TB_PC_DICT_select"));
			fail();
		} catch (EmallException e) {
			assertEquals("a type without setting fails the record", "2",
					jdbc.queryForObject("SELECT RESULT FROM EXPORTFILE WHERE EXPORTFILE_ID = ?", String.class, unknown.getExportfileId()));
		}
	}

	private ExportFileParam export(String staff, String flag) {
		ExportFileParam param = new ExportFileParam();
		param.setExportStaff(staff);
		param.setProcessFlag(flag);
		return param;
	}

	/**
	 * sqlParam goes to the mapped query and picks the dictionary type, the city and the ordering.
	 * The outer map tells the export which query to run and how to lay out the sheet.
	 */
	private Map params(String sqlMapId) {
		Map sqlParam = new HashMap();
		sqlParam.put("dictTypeid", "EXPORTFILE_RESULT");
		sqlParam.put("cityId", "0");
		sqlParam.put("extraOrderColumns", "DICT_INDEX ASC");
		Map params = new HashMap();
		params.put("sqlMapId", sqlMapId);
		params.put("sqlParam", sqlParam);
		params.put("header", "编码,名称");
		params.put("beanProperties", "dictId,dictName");
		params.put("sheetName", "结果");
		params.put("fileName", "处理结果.xls");
		return params;
	}

	/**
	 * Passing -1, -1 returns every match unpaged, and an id must match exactly one record.
	 */
	private ExportFileResultBean record(Long id) {
		ExportFileParam param = new ExportFileParam();
		param.setExportfileId(id);
		List<ExportFileResultBean> list = exportFileService.findByCondition(param, -1, -1);
		assertEquals(1, list.size());
		return list.get(0);
	}
}
