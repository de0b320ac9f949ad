package com.mellerex.common.util;

import org.apache.commons.lang.StringUtils;

/**
 * 验证码校验
 */
public class ValidateCodeHelper {

	/**
	 * 输入的验证码与会话中的验证码相同(不区分大小写，忽略输入两端空格)时有效；会话中没有验证码时无效
	 * 
	 * @param inputCode 用户输入
	 * @param sessionCode 会话中保存的验证码
	 * @return
	 */
	public boolean checkValidateCode(String inputCode, String sessionCode) {
		// Only the input is trimmed; the stored code is compared as it is.
		if (StringUtils.isEmpty(sessionCode) || inputCode == null) {
			return false;
		}
		return sessionCode.equalsIgnoreCase(inputCode.trim());
	}
}
