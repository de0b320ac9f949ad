/*
 * Stand-in for the JDK 8 class com.sun.net.ssl.internal.ssl.Provider (the SunJSSE provider under its
 * old name), which is gone from JDK 9 and later. See README.md.
 */
package com.sun.net.ssl.internal.ssl;

/**
 * Carries the name SunJSSE: the JDK registers its own SunJSSE provider at start, so
 * Security.addProvider(new Provider()) finds that name installed and changes nothing, and the JDK's
 * provider does the SSL work.
 */
public final class Provider extends java.security.Provider {

	public Provider() {
		// Unlike the JDK 8 class of this name, this one registers no SSL services of its own.
		super("SunJSSE", 1.0d, "SunJSSE (the JDK's own provider does the work)");
	}
}
