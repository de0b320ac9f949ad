/*
 * Tests the JPEG, resize, GIF and TIFF conversions of TransferPicture on a generated 64x48 PNG in
 * a temporary folder. Each output is read back with ImageIO to check its real format and size. Bad
 * input is expected to give a false return rather than an exception; the cases are an empty file,
 * a missing file, and a file that is not an image. The JPEG test also shows that an out-of-range
 * quality gives exactly the bytes of the stream overload.
 */
package com.mellerex.emall.pub.img;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Conversions through the Jimi stand-in and AnimatedGifEncoder, each output read back with ImageIO.
 */
public class TransferPictureTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private File png;

	@Before
	public void makeImage() throws Exception {
		// The pixels are random from a fixed seed, so the PNG is the same on every run and
		// compresses poorly. That makes JPEG quality visibly change the file size.
		BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
		Random random = new Random(7);
		for (int x = 0; x < 64; x++) {
			for (int y = 0; y < 48; y++) {
				img.setRGB(x, y, random.nextInt(0xffffff));
			}
		}
		// TemporaryFolder deletes this file and every output after each test.
		png = dir.newFile("src.png");
		ImageIO.write(img, "png", png);
	}

	@Test
	public void toJpgTakesQualityFromPathOrStream() throws Exception {
		File low = out("low.jpg"), high = out("high.jpg"), fromStream = out("stream.jpg"), bad = out("bad.jpg");
		assertTrue(TransferPicture.toJPG(png.getPath(), 10, low.getPath()));
		assertTrue(TransferPicture.toJPG(png.getPath(), 95, high.getPath()));
		// A quality of 150 is out of range, yet the call still reports success.
		assertTrue(TransferPicture.toJPG(png.getPath(), 150, bad.getPath()));
		InputStream is = new FileInputStream(png);
		try {
			assertTrue(TransferPicture.toJPG(is, fromStream.getPath()));
		} finally {
			is.close();
		}
		assertImage(low, "jpeg", 64, 48);
		assertImage(fromStream, "jpeg", 64, 48);
		// Quality 10 must give a smaller file than quality 95. This is how the test sees that the
		// quality argument had an effect.
		assertTrue(low.length() < high.length());
		// out-of-range quality falls back to 90, the stream overload's quality
		assertArrayEquals(Files.readAllBytes(fromStream.toPath()), Files.readAllBytes(bad.toPath()));
		// dir.newFile creates an empty file, which cannot be read as an image, so the conversion
		// must return false.
		assertFalse(TransferPicture.toJPG(dir.newFile("empty.png").getPath(), 90, out("x.jpg").getPath()));
	}

	@Test
	public void resizeImageFromPathOrStream() throws Exception {
		File byPath = out("small.jpg"), byStream = out("small2.jpg");
		// The output must be exactly 20x10, even though that does not keep the 4:3 ratio of the
		// source.
		assertTrue(TransferPicture.resizeImage(png.getPath(), 20, 10, byPath.getPath()));
		InputStream is = new FileInputStream(png);
		try {
			assertTrue(TransferPicture.resizeImage(is, 32, 24, byStream.getPath()));
		} finally {
			is.close();
		}
		assertImage(byPath, "jpeg", 20, 10);
		assertImage(byStream, "jpeg", 32, 24);
		// out only builds a path, so missing.png does not exist on disk.
		assertFalse(TransferPicture.resizeImage(out("missing.png").getPath(), 20, 10, out("y.jpg").getPath()));
		assertFalse("not an image", TransferPicture.resizeImage(dir.newFile("empty.png").getPath(), 20, 10, out("z.jpg").getPath()));
	}

	@Test
	public void toGifWritesGifBesideTheJpg() throws Exception {
		String dest = out("pic").getPath();
		// The destination is passed without an extension; toGIF writes pic.gif.
		assertTrue(TransferPicture.toGIF(png.getPath(), dest));
		assertImage(new File(dest + ".gif"), "gif", 64, 48);
		// No pic.jpg may remain beside the GIF.
		assertFalse(new File(dest + ".jpg").exists());
		assertFalse("not an image", TransferPicture.toGIF(dir.newFile("empty.png").getPath(), out("none").getPath()));
	}

	@Test
	public void toTifWritesTheTifPath() throws Exception {
		BufferedImage img = ImageIO.read(png);
		String dest = out("pic").getPath();
		// toTIF is called on an instance, unlike the static conversions, and it writes pic.tif.
		assertTrue(new TransferPicture().toTIF(img, dest));
		assertImage(new File(dest + ".tif"), "tif", 64, 48);
	}

	private File out(String name) {
		return new File(dir.getRoot(), name);
	}

	/**
	 * The format is identified from the file's content by the first ImageIO reader that accepts
	 * it, not from the extension. If no reader accepts the file, next() throws and the test fails.
	 */
	private static void assertImage(File file, String format, int width, int height) throws Exception {
		ImageInputStream in = ImageIO.createImageInputStream(file);
		try {
			Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
			ImageReader reader = readers.next();
			// The reader's format name is lower-cased before the comparison, so "JPEG" matches
			// "jpeg".
			assertEquals(format, reader.getFormatName().toLowerCase());
			reader.setInput(in);
			assertEquals(width, reader.getWidth(0));
			assertEquals(height, reader.getHeight(0));
		} finally {
			in.close();
		}
	}
}
