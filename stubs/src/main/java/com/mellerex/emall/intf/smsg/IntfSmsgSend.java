/*
 * Stand-in for the carrier's SMS gateway interface, which cannot be had. Instead of the carrier it
 * records each message in a file (system property emall.smsg.file, default
 * ${java.io.tmpdir}/emall-smsg.log). See README.md.
 */
package com.mellerex.emall.intf.smsg;

import com.mellerex.emall.intf.smsg.model.SMPkgRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sends one message: a number that is not all digits is refused; any other message is appended to
 * the record file as "time TAB number TAB text". isSuccess() and getMessageContent() give the
 * result and its message.
 */
public class IntfSmsgSend {

	public static final String FILE_PROPERTY = "emall.smsg.file";

	private SMPkgRequest request;

	private boolean success;

	private String messageContent;

	public IntfSmsgSend(SMPkgRequest request) {
		this.request = request;
	}

	public void execute() {
		String number = request.getDestTermMDN();
		if (number == null || !number.matches("[0-9]+")) {
			success = false;
			messageContent = "号码格式错误: " + number;
			return;
		}
		String text = request.getMessageContent() == null ? "" : request.getMessageContent();
		String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\t" + number + "\t"
				+ text.replace('\r', ' ').replace('\n', ' ') + System.getProperty("line.separator");
		File file = new File(System.getProperty(FILE_PROPERTY, new File(System.getProperty("java.io.tmpdir"), "emall-smsg.log").getPath()));
		try {
			synchronized (IntfSmsgSend.class) {
				Writer out = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
				try {
					out.write(line);
				} finally {
					out.close();
				}
			}
			success = true;
			messageContent = "发送成功";
		} catch (IOException e) {
			success = false;
			messageContent = "发送失败: " + e.getMessage();
		}
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessageContent() {
		return messageContent;
	}
}
