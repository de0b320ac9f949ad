/*
 * Stand-in for Sun's Jimi image library (com.sun.jimi.core.JimiWriter), which cannot be had: writes
 * the source image with a javax.imageio writer, JPEG quality from JPGOptions. See README.md.
 */
package com.sun.jimi.core;

import com.sun.jimi.core.options.JPGOptions;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.awt.image.PixelGrabber;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * Turns a source image into a BufferedImage, grabbing ImageProducer pixels as ARGB, and encodes it
 * with the javax.imageio writer given at construction. setSource must come before putImage, which
 * redraws the image as RGB when it has alpha the writer cannot encode, and sets JPEG quality to
 * the options value divided by 100.
 */
public class JimiWriter {

	private final ImageWriter writer;

	private BufferedImage image;

	private JPGOptions options;

	JimiWriter(ImageWriter writer) {
		this.writer = writer;
	}

	public void setSource(ImageProducer producer) throws JimiException {
		PixelGrabber grabber = new PixelGrabber(Toolkit.getDefaultToolkit().createImage(producer),
				0, 0, -1, -1, true);
		try {
			if (!grabber.grabPixels()) {
				throw new JimiException("image not loaded");
			}
		} catch (InterruptedException e) {
			throw new JimiException("image not loaded", e);
		}
		int width = grabber.getWidth();
		int height = grabber.getHeight();
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, width, height, (int[]) grabber.getPixels(), 0, width);
	}

	public void setSource(Image source) throws JimiException {
		if (source instanceof BufferedImage) {
			image = (BufferedImage) source;
		} else {
			setSource(source.getSource());
		}
	}

	public void setOptions(JPGOptions options) {
		this.options = options;
	}

	public void putImage(String filename) throws JimiException {
		OutputStream out = null;
		try {
			out = new FileOutputStream(filename);
			putImage(out);
		} catch (IOException e) {
			throw new JimiException("cannot write " + filename, e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					// already written or already failed
				}
			}
		}
	}

	public void putImage(OutputStream out) throws JimiException {
		if (image == null) {
			throw new JimiException("no source image");
		}
		BufferedImage img = image;
		if (img.getColorModel().hasAlpha() && !writer.getOriginatingProvider().canEncodeImage(img)) {
			// JPEG and BMP carry no alpha channel
			img = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
			img.getGraphics().drawImage(image, 0, 0, null);
		}
		ImageWriteParam param = writer.getDefaultWriteParam();
		if (options != null
				&& Arrays.asList(writer.getOriginatingProvider().getFormatNames()).contains("jpeg")) {
			param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
			param.setCompressionQuality(options.getQuality() / 100f);
		}
		try {
			ImageOutputStream ios = ImageIO.createImageOutputStream(out);
			try {
				writer.setOutput(ios);
				writer.write(null, new IIOImage(img, null, null), param);
			} finally {
				ios.close();
			}
		} catch (IOException e) {
			throw new JimiException("cannot encode image", e);
		}
	}
}
