/*
 * Stand-in for Sun's Jimi image library (com.sun.jimi.core.options.JPGOptions), which cannot be had:
 * the JPEG quality (0-100) that JimiWriter hands to the javax.imageio JPEG writer. See README.md.
 */
package com.sun.jimi.core.options;

public class JPGOptions {

	private int quality = 75;

	public void setQuality(int quality) {
		this.quality = quality;
	}

	public int getQuality() {
		return quality;
	}
}
