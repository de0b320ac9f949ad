/*
 * Stand-in for Sun's Jimi image library (com.sun.jimi.core.JimiException), which cannot be had: the
 * checked exception its calls throw. See README.md.
 */
package com.sun.jimi.core;

public class JimiException extends Exception {

	public JimiException(String message) {
		super(message);
	}

	public JimiException(String message, Throwable cause) {
		super(message, cause);
	}
}
