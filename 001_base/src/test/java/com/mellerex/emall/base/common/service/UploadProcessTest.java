/*
 * Runs uploads of type T5 through uploadProcessService.process and checks the UPLOADFILE record it
 * keeps. process creates the record and calls the bean named in the T5 setting with the temporary
 * file and the params map. It then stores the handler's result, total, success and reason, sends
 * the handler's output file by FTP to uploadresult/ and removes the local copy. With flag S all of
 * this is done when process returns; with no flag the record gets flag A and the work finishes
 * later. A handler exception marks the record 2, and a failed FTP send leaves result 1 and keeps
 * the local file.
 */
package com.mellerex.emall.base.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mellerex.emall.base.common.FileJobTestBase;
import com.mellerex.emall.base.common.model.UploadFileParam;
import com.mellerex.emall.base.common.model.UploadFileProcessResultBean;
import com.mellerex.emall.base.common.model.UploadFileResultBean;
import com.mellerex.emall.base.common.model.UploadFileSettingParam;
import com.mellerex.emall.pub.exception.EmallException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Uploads are recorded, handed to the handler bean their file type's setting names, and the
 * handler's output file is sent by FTP to uploadresult/.
 */
public class UploadProcessTest extends FileJobTestBase {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	@Autowired
	private IUploadProcessService uploadProcessService;

	@Autowired
	private IUploadFileService uploadFileService;

	@Autowired
	private IUploadFileSettingService uploadFileSettingService;

	/** The handler of file type T5: counts the lines, writes them to its output file (or throws) */
	public static class LineCountHandler implements IUploadFileHandler {
		/**
		 * Set in setUpType before each test, because the handler is a singleton registered once
		 * and reused.
		 */
		JdbcTemplate jdbc;

		/**
		 * RESULT of this upload's record at the moment the handler starts; the sync test expects
		 * 999 there, before the handler's own result is stored.
		 */
		String resultSeen;

		/**
		 * A non-null "fail" entry throws with that text, which process passes on in its
		 * EmallException and stores as the remark. Otherwise the file's lines are copied to
		 * uploadfile/<id>.txt beside it in tmpDir and reported with total as the line count and
		 * success one less: "a\nb\nc" reads as 3 lines, so total 3 and success 2.
		 */
		public UploadFileProcessResultBean execute(UploadFileParam param, File file, Map params) {
			resultSeen = jdbc.queryForObject("SELECT RESULT FROM UPLOADFILE WHERE UPLOADFILE_ID = ?", String.class, param.getUploadfileId());
			if (params.get("fail") != null) {
				throw new IllegalStateException((String) params.get("fail"));
			}
			try {
				List<String> lines = Files.readAllLines(file.toPath(), UTF8);
				File out = new File(file.getParentFile(), "uploadfile/" + param.getUploadfileId() + ".txt");
				out.getParentFile().mkdirs();
				Files.write(out.toPath(), lines, UTF8);
				UploadFileProcessResultBean result = new UploadFileProcessResultBean();
				result.setResult("1");
				result.setTotal((long) lines.size());
				result.setSuccess((long) lines.size() - 1);
				result.setReason("one line skipped");
				// Given relative to tmpDir; process sends it to uploadresult/ under the same
				// relative path.
				result.setOutputFile("uploadfile/" + param.getUploadfileId() + ".txt");
				return result;
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private LineCountHandler handler;

	@Before
	public void setUpType() {
		// Registering the same name twice would fail, so the bean is added only when the shared
		// context lacks it, then fetched to get the instance process will call.
		ConfigurableApplicationContext ctx = (ConfigurableApplicationContext) context;
		if (!ctx.containsBean("lineCountHandler5")) {
			ctx.getBeanFactory().registerSingleton("lineCountHandler5", new LineCountHandler());
		}
		handler = (LineCountHandler) ctx.getBean("lineCountHandler5");
		handler.jdbc = jdbc;
		// Deleting first lets addUploadFileSetting run before every test without a duplicate T5
		// row; handleObj names the bean registered above.
		uploadFileSettingService.deleteUploadFileSetting("T5");
		UploadFileSettingParam setting = new UploadFileSettingParam();
		setting.setFileType("T5");
		setting.setName("行数统计");
		setting.setHandleObj("lineCountHandler5");
		uploadFileSettingService.addUploadFileSetting(setting);
	}

	@Test
	public void syncUploadIsRecordedHandledAndItsOutputSentByFtp() throws Exception {
		Long id = uploadProcessService.process(upload("S", "a\nb\nc"), params(null));

		assertEquals("999", handler.resultSeen);
		UploadFileResultBean record = record(id);
		assertEquals("1", record.getResult());
		assertEquals("处理成功", record.getResultName());
		assertEquals("行数统计", record.getFileTypeName());
		assertEquals(Long.valueOf(3), record.getTotal());
		assertEquals(Long.valueOf(2), record.getSuccess());
		assertEquals("one line skipped", record.getRemark());
		assertEquals("uploadfile/" + id + ".txt", record.getOutputFile());
		assertEquals("S", record.getProcessFlag());
		assertEquals("u5", record.getUploadStaff());
		assertTrue(record.getStartDate() != null && record.getFinishedDate() != null && record.getUploadDate() != null);
		// sent to uploadresult/ and deleted here
		File sent = new File(ftpRoot, "uploadresult/uploadfile/" + id + ".txt");
		assertEquals(Arrays.asList("a", "b", "c"), Files.readAllLines(sent.toPath(), UTF8));
		assertFalse(new File(tmpDir, "uploadfile/" + id + ".txt").exists());
	}

	@Test
	public void withoutFlagTheUploadRunsInItsOwnThread() throws Exception {
		// Two uploads without a flag at once; each output file is named by its own record id, so
		// one cannot overwrite the other.
		Long id = uploadProcessService.process(upload(null, "x\ny"), params(null));
		Long other = uploadProcessService.process(upload(null, "z"), params(null));

		// appears is used because process returns before the background work ends.
		assertTrue(appears(new File(ftpRoot, "uploadresult/uploadfile/" + id + ".txt")));
		assertTrue("a second upload at the same time runs with its own file",
				appears(new File(ftpRoot, "uploadresult/uploadfile/" + other + ".txt")));
		// "z" is one line, so total is 1, while "x\ny" gives 2.
		assertEquals(Long.valueOf(1), record(other).getTotal());
		UploadFileResultBean record = record(id);
		assertEquals("A", record.getProcessFlag());
		assertEquals("1", record.getResult());
		assertEquals(Long.valueOf(2), record.getTotal());
	}

	@Test
	public void handlerFailureLeavesResult2WithTheReason() throws Exception {
		UploadFileParam param = upload("S", "a");
		try {
			// process throws EmallException carrying the handler's message; the param already
			// holds its record id, so the record can be read afterwards.
			uploadProcessService.process(param, params("bad line 1"));
			fail();
		} catch (EmallException e) {
			assertTrue(e.getMessage().contains("bad line 1"));
		}
		UploadFileResultBean record = record(param.getUploadfileId());
		assertEquals("2", record.getResult());
		assertEquals("处理失败", record.getResultName());
		assertEquals("bad line 1", record.getRemark());
	}

	@Test
	public void failedFtpSendKeepsTheResultAndTheLocalFile() throws Exception {
		// A wrong password in FTP setting 4 makes the send fail without failing the upload.
		setting(4, "passwd", "wrong");
		Long id = uploadProcessService.process(upload("S", "a"), params(null));

		assertEquals("1", record(id).getResult());
		assertTrue(new File(tmpDir, "uploadfile/" + id + ".txt").exists());
		assertFalse(new File(ftpRoot, "uploadresult/uploadfile/" + id + ".txt").exists());
	}

	@Test
	public void aFileTypeIsRequiredAndMustHaveASetting() throws Exception {
		try {
			UploadFileParam param = upload("S", "a");
			param.setFileType(null);
			uploadProcessService.process(param, params(null));
			fail();
		} catch (EmallException e) {
			assertEquals("文件类型不能为空", e.getMessage());
		}
		UploadFileParam unknown = upload("S", "a");
		unknown.setFileType("NO_SUCH_TYPE5");
		try {
			// An unknown type still gets a record, with its id set on the param, before process
			// fails and marks it 2.
			uploadProcessService.process(unknown, params(null));
			fail();
		} catch (EmallException e) {
			assertTrue(unknown.getUploadfileId() != null);
		}
		assertEquals("a type without setting fails the record", "2",
				jdbc.queryForObject("SELECT RESULT FROM UPLOADFILE WHERE UPLOADFILE_ID = ?", String.class, unknown.getUploadfileId()));
	}

	private UploadFileParam upload(String flag, String content) throws Exception {
		// Made in tmpDir and passed by name only as tmpFile; the handler writes its output beside
		// it in tmpDir.
		File file = File.createTempFile("up5", ".txt", tmpDir);
		Files.write(file.toPath(), content.getBytes(UTF8));
		UploadFileParam param = new UploadFileParam();
		param.setFileName("lines.txt");
		param.setTmpFile(file.getName());
		param.setFileType("T5");
		param.setUploadStaff("u5");
		param.setProcessFlag(flag);
		return param;
	}

	/**
	 * A null value still goes in the map, but params.get then returns null, so the handler runs
	 * normally.
	 */
	private Map params(String fail) {
		Map params = new HashMap();
		params.put("fail", fail);
		return params;
	}

	/**
	 * -1, -1 means no paging; exactly one record must match the id.
	 */
	private UploadFileResultBean record(Long id) {
		UploadFileParam param = new UploadFileParam();
		param.setUploadfileId(id);
		List<UploadFileResultBean> list = uploadFileService.findByCondition(param, -1, -1);
		assertEquals(1, list.size());
		return list.get(0);
	}
}
