/*
 * Builds an FTP or SFTP client from the FTP_SETTING configuration items read through
 * CfgContentCacheHandler, with one lookup per setting.
 */
package com.mellerex.emall.base.common.util;

import com.mellerex.emall.pub.ftp.FtpUtils;
import com.mellerex.emall.pub.ftp.IFtp;
import com.mellerex.emall.pub.ftp.SFtpUtils;

/**
 * <p>
 * 生成FTP服务
 * </p>
 *
 */

public class FtpFactory {
	
	public static IFtp getFtpUtils(){
		String ip =  CfgContentCacheHandler.getInstance().getCfgContentValue("FTP_SETTING", "ip");
		String port =  CfgContentCacheHandler.getInstance().getCfgContentValue("FTP_SETTING", "port");
		String user =  CfgContentCacheHandler.getInstance().getCfgContentValue("FTP_SETTING", "user");
		String passwd =  CfgContentCacheHandler.getInstance().getCfgContentValue("FTP_SETTING", "passwd");
		String remote =  CfgContentCacheHandler.getInstance().getCfgContentValue("FTP_SETTING", "remote");
		String passive =  CfgContentCacheHandler.getInstance().getCfgContentValue("FTP_SETTING", "passive");
		String type =  CfgContentCacheHandler.getInstance().getCfgContentValue("FTP_SETTING", "type");
		IFtp ftp = null;
		// Only the exact value "sftp" selects SFTP; a missing type, which reads as "", or any
		// other value falls back to plain FTP.
		if("sftp".equals(type)){
			// Integer.parseInt needs a numeric port, e.g. "21" becomes 21. An empty or non-numeric
			// port throws NumberFormatException to the caller.
			ftp = new SFtpUtils(ip, Integer.parseInt(port), user, passwd, remote, passive);
		}else{
			ftp = new FtpUtils(ip, Integer.parseInt(port), user, passwd, remote, passive);
		}
		return ftp;
	}
}
