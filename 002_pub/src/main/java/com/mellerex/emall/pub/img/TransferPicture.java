/*
 * Converts and resizes raster images with static helpers built on the Jimi encoders and ImageIO.
 * They report failure as a false result instead of throwing, except toGIF and toTIF, which declare
 * JimiException. The JPEG converters replace an out-of-range quality with 90 and create their Jimi
 * writer from the output file name. resizeImage decodes with ImageIO, redraws the image onto an
 * RGB canvas of the requested size and encodes it onto a file stream. toGIF writes a JPEG copy
 * through toJPG, reads it back and passes it as the only frame to AnimatedGifEncoder under a .gif
 * name.
 */
package com.mellerex.emall.pub.img;

import com.mellerex.emall.pub.util.ResourceUtils;
import com.sun.jimi.core.Jimi;
import com.sun.jimi.core.JimiException;
import com.sun.jimi.core.JimiWriter;
import com.sun.jimi.core.options.JPGOptions;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Every method except toTIF is static; toTIF needs an instance although it uses no instance state.
 */
public class TransferPicture {

	/**
	 * Shorthand for the stream overload with quality 90.
	 */
	public static boolean toJPG(InputStream is, String outfile) {
		return toJPG(is, 90, outfile);
	}

	/**
	 * Example: a quality of 150 fails the range check, so two messages are printed and 90 is used
	 * instead. A JimiException from reading or writing is printed and gives false.
	 */
	public static boolean toJPG(String source, int quality, String outfile) {
		if (quality < 0 || quality > 100 || (quality + "") == null
				|| (quality + "").equals("")) {
			System.out.println("quality must between \u20190\u2019 and \u2019100\u2019");
			System.out.println("set to DEFAULT value:\u201990\u2019");
			quality = 90;
		}
		try {
			JPGOptions options = new JPGOptions();
			options.setQuality(quality);
			ImageProducer image = Jimi.getImageProducer(source);
			JimiWriter writer = Jimi.createJimiWriter(outfile);
			writer.setSource(image);
			writer.setOptions(options);
			writer.putImage(outfile);
			return true;
		} catch (JimiException je) {
			System.err.println("Error: " + je);
			return false;
		}
	}

	/**
	 * Opens the file and delegates to the stream overload. The stream is closed in finally whether
	 * or not resizing succeeds, and a missing file prints a stack trace and gives false.
	 */
	public static boolean resizeImage(String source, int newWidth, int newHeight, String outfile) {
		// 建立输入流对象
		FileInputStream is = null;
		try {
			is = new FileInputStream(source);
			return resizeImage(is, newWidth, newHeight, outfile);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Stretches the image to exactly newWidth by newHeight without keeping the aspect ratio, so a
	 * 400x300 image resized to 100x100 is squashed. ImageIO.read returns null when no reader
	 * recognises the data, which gives false here. A non-positive size makes the BufferedImage
	 * constructor throw, and that is caught as false. The input stream is left open for the
	 * caller.
	 */
	public static boolean resizeImage(InputStream is, int newWidth, int newHeight, String outfile) {
		OutputStream outputStream = null;
		try {
			// 得到Image对像。
			Image image = ImageIO.read(is);
			if (image == null) {
				return false;
			}
			// TYPE_INT_RGB drops any alpha channel in the source.
			BufferedImage tag = new BufferedImage(newWidth, newHeight, BufferedImage.TYPE_INT_RGB);
			// 按新尺寸绘制图片
			tag.getGraphics().drawImage(image, 0, 0, newWidth, newHeight, null);
			// 保存图片
			outputStream = new FileOutputStream(outfile);
			// The encoder is picked by index from Jimi's list of encoder types, so the output
			// format does not follow the outfile extension.
			JimiWriter writer = Jimi.createJimiWriter(Jimi.getEncoderTypes()[3], outputStream);
			writer.setSource(tag);
			writer.putImage(outputStream);
			// Closed before true is returned; the finally block also passes the stream to
			// ResourceUtils.close, which covers the failure paths.
			outputStream.close();
			return true;
		} catch (Exception e) {
			System.err.println("Error: " + e);
			return false;
		} finally {
			ResourceUtils.close(outputStream);
		}
	}

	/**
	 * Same flow as the path overload, but the image producer reads from the given stream, which is
	 * not closed here.
	 */
	public static boolean toJPG(InputStream is, int quality, String outfile) {
		if (quality < 0 || quality > 100 || (quality + "") == null
				|| (quality + "").equals("")) {
			System.out.println("quality must between \u20190\u2019 and \u2019100\u2019");
			System.out.println("set to DEFAULT value:\u201990\u2019");
			quality = 90;
		}
		try {
			JPGOptions options = new JPGOptions();
			options.setQuality(quality);
			ImageProducer image = Jimi.getImageProducer(is);
			JimiWriter writer = Jimi.createJimiWriter(outfile);
			writer.setSource(image);
			writer.setOptions(options);
			writer.putImage(outfile);
			return true;
		} catch (JimiException je) {
			System.err.println("Error: " + je);
			return false;
		}
	}
	
	/**
	 * Example: source "a.png" with an empty dest writes "a.png.jpg" through toJPG. The dest is
	 * then cut at its last dot and the GIF is encoded to "a.png.gif". Returns false at once if the
	 * JPEG step fails.
	 */
	public static boolean toGIF(String source, String dest) throws JimiException {
		if (dest == null || dest.trim().equals(""))
			dest = source;
		if (!dest.toLowerCase().trim().endsWith("jpg")) {
			dest +=".jpg";
		}
		if (!toJPG(source, 90, dest)) {
			return false;
		}
		
		BufferedImage jpgImage = null;
		
        File file = new File(dest);
		try {
			// On a read failure the stack trace is printed and jpgImage stays null; addFrame then
			// fails and false is returned.
			jpgImage = ImageIO.read(file);
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        // The ".jpg" step above adds a dot only to names that do not end in "jpg".
        int end = dest.lastIndexOf(".");
        
        // The intermediate JPEG path is scheduled for deletion when the JVM exits.
        file.deleteOnExit();
        file.renameTo(new File(dest.substring(0,end)+".gif"));
        
        // finish runs even when addFrame fails, and true requires both calls to succeed.
        AnimatedGifEncoder encoder = new AnimatedGifEncoder();	
		encoder.start(dest.substring(0,end)+".gif");
		boolean added = encoder.addFrame(jpgImage);
		return encoder.finish() && added;
	}

	/**
	 * Forces a .tif name, creates the writer from it, and then writes to the .tif path.
	 */
	public boolean toTIF(Image img, String dest) throws JimiException {

		String destFile = dest;
		if (!destFile.toLowerCase().trim().endsWith("tif")) {
			destFile += ".tif";
			System.out.println("Overriding to TIF, output file: " + destFile);
		}
		// Example: "a.png" becomes "a.png.tif" above, and the writer is a TIFF one.
		destFile = destFile.substring(0, destFile.lastIndexOf(".")) + ".tif";

		try {
			System.out.println("toTIF encode");
			JimiWriter writer = Jimi.createJimiWriter(destFile);
			writer.setSource(img);
			writer.putImage(destFile);
			return true;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

}
