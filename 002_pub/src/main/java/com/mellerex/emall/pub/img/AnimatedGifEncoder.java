/*
 * Writes a sequence of images into one GIF file with the imageio GIF writer. The writer and stream
 * fields are the state shared by the calls: start fills them, addFrame and finish return false
 * while they are empty, and finish empties them again, so a new start is needed after it. Errors
 * are logged and reported as false instead of being thrown.
 */
package com.mellerex.emall.pub.img;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.apache.log4j.Logger;

/**
 * GIF编码：start打开文件，每次addFrame写入一帧，finish结束并关闭文件（javax.imageio的GIF编码器）
 */
public class AnimatedGifEncoder {

	private static final Logger logger = Logger.getLogger(AnimatedGifEncoder.class);

	private ImageWriter writer;

	private ImageOutputStream out;

	/**
	 * 开始写GIF文件，已有文件被覆盖
	 */
	public boolean start(String file) {
		try {
			File gif = new File(file);
			// An existing file is deleted first so the new GIF does not reuse its old content; if
			// it cannot be deleted, start gives up.
			if (gif.exists() && !gif.delete()) {
				logger.error("GIF文件无法覆盖：" + file);
				return false;
			}
			out = ImageIO.createImageOutputStream(gif);
			writer = ImageIO.getImageWritersByFormatName("gif").next();
			writer.setOutput(out);
			// Null stream metadata lets the writer use its defaults; this has to run before any
			// frame is written.
			writer.prepareWriteSequence(null);
			return true;
		} catch (IOException e) {
			logger.error("GIF文件打开失败：" + file, e);
			// Releases what was opened before the failure, so the fields end empty and addFrame
			// returns false.
			close();
			return false;
		}
	}

	/**
	 * 添加一帧
	 */
	public boolean addFrame(BufferedImage image) {
		// A null image or an encoder without a successful start gives false and writes nothing.
		if (image == null || writer == null) {
			return false;
		}
		try {
			writer.writeToSequence(new IIOImage(image, null, null), null);
			return true;
		} catch (IOException e) {
			logger.error("GIF帧写入失败", e);
			return false;
		}
	}

	/**
	 * 结束写入并关闭文件
	 */
	public boolean finish() {
		if (writer == null) {
			return false;
		}
		try {
			writer.endWriteSequence();
			return true;
		} catch (Exception e) {
			logger.error("GIF文件结束失败", e);
			return false;
		} finally {
			// The file is released even when ending the sequence fails.
			close();
		}
	}

	/**
	 * Nulling both fields makes a second close do nothing.
	 */
	private void close() {
		if (writer != null) {
			writer.dispose();
			writer = null;
		}
		if (out != null) {
			try {
				out.close();
			} catch (IOException e) {
				logger.error("GIF文件关闭失败", e);
			}
			out = null;
		}
	}
}
