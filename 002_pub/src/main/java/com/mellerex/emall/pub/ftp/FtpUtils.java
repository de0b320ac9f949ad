/*
 * Uploads, downloads and deletes files on an FTP server through Apache Commons Net. Each public
 * call opens a fresh connection with getConnect, does one transfer and closes it with disConnect
 * in a finally block, so calls share only the configuration fields. upload and download split the
 * given name at its last slash and put remote in front. uploadFile then creates any missing
 * directory levels, and downloadFile copies the file into a local temp file. The fields must be
 * set, through the constructor or the setters, before the first call.
 */
package com.mellerex.emall.pub.ftp;

import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.emall.pub.util.ResourceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class FtpUtils implements IFtp {

	private static  final String PATH_SEPARATOR ="/";
	
	private String ip;
	private int port;
	private String user;
	private String password;
	private String remote;
	private String passive;
	public FtpUtils(){};
	/**
	 * A port below 1 becomes 21 and a null passive becomes "true"; remote must not be null, and it
	 * gets a trailing slash so names can be appended to it directly.
	 */
	public FtpUtils(String ip , int port,String user,String password,String remote,String passive){
		if(port < 1){
			port = 21;
		}
		if(passive == null){
			passive ="true";
		}
		this.ip =ip;
		this.port = port;
		this.user =user;
		this.password = password;
		this.passive = passive;
		this.remote = remote;
		if(!this.remote.endsWith(PATH_SEPARATOR)){
			this.remote =this.remote +PATH_SEPARATOR;
		}
	}
	
	/**
	 * For remote "/home/ftp/" and name "img/a.txt" the slash is at index 3, so uploadFile gets
	 * directory "/home/ftp/img" and file "a.txt"; a name without a slash goes straight into
	 * remote.
	 */
	public boolean upload(String remotefilename,InputStream input) {
		int index = remotefilename.lastIndexOf(PATH_SEPARATOR);
		if(index !=-1){
			return uploadFile(remote +remotefilename.substring(0,index),remotefilename.substring(index +PATH_SEPARATOR.length()),input);
		}else{
			return uploadFile(remote,remotefilename,input);
		}
	}
	
	
	/**
	 * Returns a local temp file that the caller owns and must remove, or null when the directory
	 * is missing or the transfer fails.
	 */
	public File download(String remotefilename) {
		int index = remotefilename.lastIndexOf(PATH_SEPARATOR);
		if(index !=-1){
			return downloadFile(remote +remotefilename.substring(0,index),remotefilename.substring(index +PATH_SEPARATOR.length()));
		}else{
			return downloadFile(remote ,remotefilename);
		}
	}
	
	private File downloadFile(String remotepath,String remotefilename){
		FTPClient ftp = null;
		File file =null;
		FileOutputStream out = null;
		boolean done = false;
		try{
			ftp = getConnect();
			if(isNotExistDirectory(ftp, remotepath)){
				return null;
			}
			String absolutePath = getAbsoluteFileName(remotepath,remotefilename);
			file = File.createTempFile(System.currentTimeMillis()+"", "");
			out = new FileOutputStream(file);
			done = ftp.retrieveFile(absolutePath, out);
		}catch (IOException e) {
			e.printStackTrace();
		}finally{
			ResourceUtils.close(out);
			disConnect(ftp);
		}
		// A partly written temp file is deleted, so a failed download leaves no local file behind.
		if(!done && file != null){
			file.delete();
			return null;
		}
		return file;
	}
	

	/**
	 * The path is sent as given, without remote in front; any exception, including a failed
	 * connection, yields false.
	 */
	public boolean deleteFile(String path) {
		FTPClient ftp = new FTPClient();
		try{
			ftp = getConnect();
			return ftp.deleteFile(path);
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			disConnect(ftp);
		}
		return false;
	}
	
	/**
	 * The caller's stream is closed here on every path. A directory that can be neither found nor
	 * made raises EmallException, and so does a failed connection, because only IOException is
	 * caught.
	 */
	private boolean uploadFile(String remotepath,String remotefilename,InputStream input){
		boolean success = false;
		FTPClient ftp = null;
		try{
			ftp = getConnect();
			if(isNotExistDirectory(ftp, remotepath)){
				if(!makeDirectory(ftp, remotepath)){
					throw new EmallException("-1",remotepath +" not exists or not permission");
				}
			}
			String absolutePath = getAbsoluteFileName(remotepath,remotefilename);
			success =ftp.storeFile(absolutePath, input);
		}catch(IOException e){
			e.printStackTrace();
		}finally{
			ResourceUtils.close(input);
			disConnect(ftp);
		}
		return success;
	}
	/**
	 * 获取绝对文件路径
	 * 
	 * @param path
	 * @param filename
	 * @return
	 */
	private String getAbsoluteFileName(String path, String filename) {
		String absolute = "";
		if (path.substring(path.length() - 1, path.length()).equals(PATH_SEPARATOR)) {
			absolute = path + filename;
		} else {
			absolute = path + PATH_SEPARATOR + filename;
		}
		return absolute;
	}

	/**
	 * 判断路径是否不存在，如果不存在为true
	 * @param ftp
	 * @param path
	 * @return
	 */
	private boolean isNotExistDirectory(FTPClient ftp,String path){
		try{
			// A successful check also moves the session's working directory to path; an
			// IOException counts as missing.
			return !ftp.changeWorkingDirectory(path);
		}catch(IOException e){
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * 创建目录
	 * @param ftp
	 * @param path
	 * @return
	 */
	
	private boolean makeDirectory(FTPClient ftp,String path){
		try{
			// Levels are rebuilt from the root and empty parts are skipped, so "data/in" gives
			// "/data" and then "/data/in"; each level is made only if a cd into it fails, and the
			// first level that still can't be reached ends the loop with false.
			String[] dirs =  path.split(PATH_SEPARATOR);
			String dir = "";
			boolean result =true;
			for(String d : dirs){
				if(d.length() == 0){
					continue;
				}
				dir +=PATH_SEPARATOR+d;
				if(isNotExistDirectory(ftp, dir)){
					// another upload may have made it in the meantime
					result =ftp.makeDirectory(dir) || !isNotExistDirectory(ftp, dir);
					if(!result){
						return result;
					}
				}
			}
			return result;
		}catch(IOException e){
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * 获取FTPConnect
	 * 
	 * @return
	 */
	private FTPClient getConnect() {
		FTPClient ftp = null;
		try {
			ftp = new FTPClient();
			ftp.connect(ip, port);
			ftp.login(user, password);
			ftp.setFileType(FTPClient.BINARY_FILE_TYPE);
			/** 检验返回码 * */
			int reply = ftp.getReplyCode();
			// The reply code checked here belongs to the last command sent, setFileType; the
			// Exception thrown on failure is caught below and rewrapped as EmallException.
			if (!FTPReply.isPositiveCompletion(reply)) {
				ftp.disconnect();
				throw new Exception("连接ftp失败，server[" + ip + "] username["
						+ user + "]");
			} else {
				// Only "false", in any letter case, selects active mode; every other value,
				// including the constructor's "true" default, selects passive mode.
				if("false".equalsIgnoreCase(passive)){
					ftp.enterLocalActiveMode();
				}else{
					ftp.enterLocalPassiveMode();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			disConnect(ftp);
			throw new EmallException("-1", "FTP建立连接失败:ip=" + ip + " port="+port+" user="+user, ex);
		}
		return ftp;
	}
	
	/**
	 * 断开FTP
	 * 
	 * @param ftp
	 */
	private void disConnect(FTPClient ftp) {
		if (ftp != null && ftp.isConnected()) {
			try {
				ftp.logout();
				ftp.disconnect();
			} catch (IOException io) {
				io.printStackTrace();
			}
		}
	}
	
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public int getPort() {
		return port;
	}
	/**
	 * The default for a port below 1 applies only in the constructor; a port set here is used as
	 * it is.
	 */
	public void setPort(int port) {
		this.port = port;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getRemote() {
		return remote;
	}
	public void setRemote(String remote) {
		this.remote = remote.endsWith(PATH_SEPARATOR) ? remote : remote + PATH_SEPARATOR;
	}
	public String getPassive() {
		return passive;
	}
	public void setPassive(String passive) {
		this.passive = passive;
	}

	
	
}
