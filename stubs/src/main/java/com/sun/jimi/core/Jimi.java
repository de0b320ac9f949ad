/*
 * Stand-in for Sun's Jimi image library (com.sun.jimi.core.Jimi), which cannot be had: reads images
 * and finds encoders with javax.imageio. See README.md.
 */
package com.sun.jimi.core;

import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;

public class Jimi {

	/**
	 * MIME types of the encoders, in the order getEncoderTypes reports them; index 3 is JPEG.
	 */
	private static final String[] ENCODER_TYPES = { "image/png", "image/bmp", "image/gif",
			"image/jpeg", "image/tiff" };

	public static ImageProducer getImageProducer(String filename) throws JimiException {
		try {
			return producer(ImageIO.read(new File(filename)), filename);
		} catch (IOException e) {
			throw new JimiException("cannot read " + filename, e);
		}
	}

	public static ImageProducer getImageProducer(InputStream in) throws JimiException {
		try {
			return producer(ImageIO.read(in), "stream");
		} catch (IOException e) {
			throw new JimiException("cannot read stream", e);
		}
	}

	/**
	 * The encoder follows the extension of filename.
	 */
	public static JimiWriter createJimiWriter(String filename) throws JimiException {
		String suffix = filename.substring(filename.lastIndexOf('.') + 1).toLowerCase();
		return writer(ImageIO.getImageWritersBySuffix(suffix), filename);
	}

	/**
	 * The stream is written by putImage(OutputStream).
	 */
	public static JimiWriter createJimiWriter(String mimeType, OutputStream out)
			throws JimiException {
		return writer(ImageIO.getImageWritersByMIMEType(mimeType), mimeType);
	}

	public static String[] getEncoderTypes() {
		return ENCODER_TYPES.clone();
	}

	private static ImageProducer producer(BufferedImage image, String source)
			throws JimiException {
		if (image == null) {
			throw new JimiException("no decoder for " + source);
		}
		return image.getSource();
	}

	private static JimiWriter writer(Iterator<ImageWriter> writers, String target)
			throws JimiException {
		if (!writers.hasNext()) {
			throw new JimiException("no encoder for " + target);
		}
		return new JimiWriter(writers.next());
	}
}
