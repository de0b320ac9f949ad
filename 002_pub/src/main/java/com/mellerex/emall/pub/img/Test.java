/*
 * Holds an empty main method, so running this class does nothing.
 */
package com.mellerex.emall.pub.img;

public class Test {
	public static void main(String[] args) {
	}
}
