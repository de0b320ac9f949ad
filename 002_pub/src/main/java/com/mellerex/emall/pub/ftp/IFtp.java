package com.mellerex.emall.pub.ftp;

import java.io.File;
import java.io.InputStream;

/**
 * 参数配置及方法接口处理
 * 
 * 
 */
public interface IFtp {

	/**
	 * 上传文件
	 * 
	 * @param remotefilename
	 *            上传路径
	 * @param is
	 *            文件流
	 */
	public boolean upload(String remotefilename, InputStream is);

	/**
	 * 下载文件
	 * 
	 * @param path
	 *            下载文件
	 */
	public File download(String path);

	/**
	 * 删除文件
	 * 
	 * @param path
	 */
	public boolean deleteFile(String path);
	
}
