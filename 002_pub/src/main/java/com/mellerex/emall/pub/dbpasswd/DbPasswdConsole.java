/*
 * Command-line helper that uses EncryptWorker to print the encoded form of a password, or with a
 * second argument the decoded form.
 */
package com.mellerex.emall.pub.dbpasswd;

import com.poson.ibsspub.util.StringHelper;

/**
 * 数据库密码工具
 * 
 * 
 */
public class DbPasswdConsole {

	public static void main(String[] args) {
		/** 明文密码: args[0] */
		if (args == null || args.length <= 0
				|| !StringHelper.isNotBlank(args[0])) {
			System.out.println("请输入参数");
			return;
		}

		if (args.length == 1) {
			/** 获取密码加密字串 */
			System.out.println(EncryptWorker.getEncodeString(args[0]));
		} else {
			// Any second argument other than decode, in any letter case, prints nothing.
			if ("decode".equalsIgnoreCase(args[1])) {
				/** 获取密码解密字串 */
				System.out.println(EncryptWorker.getDecodeString(args[0]));
			}
		}

	}

	/**
	 * 获取密码解密字串
	 */
	public static String decode(String encoded) {
		return EncryptWorker.getDecodeString(encoded);
	}
}
