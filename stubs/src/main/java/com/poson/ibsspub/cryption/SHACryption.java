/*
 * Stand-in for the vendor's password digest (com.poson.ibsspub), which cannot be had: a SHA-1
 * digest of the UTF-8 text as lower-case hex, the form the staff passwords are stored in. See
 * README.md.
 */
package com.poson.ibsspub.cryption;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHACryption {

	/**
	 * 口令摘要；口令为null时返回null
	 */
	public String EncryptSHA(String plain) {
		if (plain == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("SHA-1").digest(plain.getBytes(Charset.forName("UTF-8")));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}
}
