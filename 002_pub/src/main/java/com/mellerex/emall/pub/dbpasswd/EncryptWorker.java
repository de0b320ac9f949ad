/*
 * Encrypts text with AES under a key built into the class and writes the result as lowercase hex;
 * decoding parses the hex pairs back into bytes and decrypts them as UTF-8. Both directions wrap
 * any failure in EmallException with a message.
 */
package com.mellerex.emall.pub.dbpasswd;

import com.mellerex.emall.pub.exception.EmallException;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 数据库密码加解密：AES加密后以十六进制字串保存
 */
public class EncryptWorker {

	/**
	 * Built with the platform default charset, so its bytes depend on that charset.
	 */
	private static final byte[] KEY = "mellerex.emall.k".getBytes();

	/**
	 * 获取密码加密字串
	 */
	public static String getEncodeString(String plain) {
		try {
			byte[] bytes = getCipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : bytes) {
				// Each byte becomes two lowercase digits; byte -1 & 0xff is 255, giving "ff".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new EmallException("", "密码加密失败", e);
		}
	}

	/**
	 * 获取密码解密字串
	 */
	public static String getDecodeString(String encoded) {
		try {
			// An odd-length input leaves its last character unread; non-hex text throws, and the
			// catch wraps that too.
			byte[] bytes = new byte[encoded.length() / 2];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) Integer.parseInt(encoded.substring(i * 2, i * 2 + 2), 16);
			}
			return new String(getCipher(Cipher.DECRYPT_MODE).doFinal(bytes), "UTF-8");
		} catch (Exception e) {
			throw new EmallException("", "密码解密失败", e);
		}
	}

	private static Cipher getCipher(int mode) throws GeneralSecurityException {
		// A new Cipher on each call means concurrent calls never share one.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(KEY, "AES"));
		return cipher;
	}
}
