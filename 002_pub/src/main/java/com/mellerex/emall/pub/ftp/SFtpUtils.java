/*
 * Does the same upload, download and delete work as FtpUtils, but over SFTP with JSch. Each public
 * call opens a new SSH session and sftp channel through connect and closes both through disconnect
 * in a finally block, so calls share only the configuration fields. upload and download split
 * names at the last slash and put remote in front. uploadFile first creates any missing
 * directories, and downloadFile copies the file into a local temp file.
 */
package com.mellerex.emall.pub.ftp;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class SFtpUtils implements IFtp {
	private static  final String PATH_SEPARATOR ="/";
	
	private String ip;
	private int port;
	private String user;
	private String password;
	private String remote;
	private String passive;
	public SFtpUtils(){};
	/**
	 * A port below 1 becomes 22, the SSH port, and a null passive becomes "true"; remote must not
	 * be null, and it always ends with a slash afterwards.
	 */
	public SFtpUtils(String ip , int port,String user,String password,String remote,String passive){
		if(port < 1){
			port = 22;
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
     * 上传文件
     * @param remotefilename sftp文件名
     * @param input 文件流
     * @return
     */
	public boolean upload(String remotefilename,InputStream input) {
		// For "img/a.txt" the directory becomes remote plus "img" and the file name "a.txt"; a
		// name without a slash is stored directly in remote.
		int index = remotefilename.lastIndexOf(PATH_SEPARATOR);
		if(index !=-1){
			return uploadFile(remote +remotefilename.substring(0,index),remotefilename.substring(index +PATH_SEPARATOR.length()),input);
		}else{
			return uploadFile(remote,remotefilename,input);
		}
	}
	
	
	public File download(String remotefilename) {
		int index = remotefilename.lastIndexOf(PATH_SEPARATOR);
		if(index !=-1){
			return downloadFile(remote +remotefilename.substring(0,index),remotefilename.substring(index +PATH_SEPARATOR.length()));
		}else{
			return downloadFile(remote ,remotefilename);
		}
	}
	
	 /**
     * 下载文件
     * @param remotepath
     * @param remotefilename sftp文件名称
     * @return
     */
	private File downloadFile(String remotepath,String remotefilename){
		ChannelSftp sftp = null;
		File file = null;
		OutputStream out = null;
		boolean done = false;
		try{
			sftp = connect();
		 	if(isNotExistDirectory(remotepath, sftp)){
		 		return null;
		 	}
		 	
		 	getAbsoluteFileName(remotepath,remotefilename);
			// After this cd, get can use the bare file name relative to the working directory.
			sftp.cd(remotepath);
			file = File.createTempFile(System.currentTimeMillis()+"", "");
			out = new FileOutputStream(file);
		 	sftp.get(remotefilename, out);
		 	// done is set only when get returns without throwing; otherwise the temp file is
		 	// deleted below and null is returned.
		 	done = true;
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(out != null){
				try{
					out.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
			disconnect(sftp);
		}
		if(!done && file != null){
			file.delete();
			return null;
		}
		return file;
	}

    /**
     * 删除文件
     * @param path sftp文件路径
     * @return
     */
	public boolean deleteFile(String path) {
		// The path is not prefixed with remote; any exception, including the one from a null
		// channel after a failed connect, yields false, and otherwise the result is true.
		ChannelSftp sftp = null;
		try{
			sftp = connect();
		 	sftp.rm(path);
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}finally{
			disconnect(sftp);
		}
		return true;
	}
	
	/**
     * 上传文件
     * @param remotepath 上传路径
     * @param remotefilename sftp文件名
     * @param input 文件流
     */
	private boolean uploadFile(String remotepath,String remotefilename,InputStream input){
		boolean success = false;
		// connect is called outside the try and returns null on failure, which ends in false
		// through the catch below; the stream is not closed here, so the caller keeps it.
		ChannelSftp sftp = connect();
		try{
		 	if(isNotExistDirectory(remotepath, sftp)){
		 		// makeDirectory reports nothing back; if it fails, the cd below throws and the
		 		// upload returns false.
		 		makeDirectory(remotepath,sftp);
		 	}
			sftp.cd(remotepath);
			sftp.put(input, remotefilename);
			success = true;
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			disconnect(sftp);
		}
		return success;
	}
	 /**
     * 获取绝对文件路径
     * @param path
     * @param filename
     * @return
     */
    private String getAbsoluteFileName(String path,String filename){
		String absolute ="";
		if(path.substring(path.length() -1,path.length()).equals(PATH_SEPARATOR)){
			absolute = path +filename;
		}else{
			absolute = path +PATH_SEPARATOR +filename;
		}
		return absolute;
	}
    
    /**
     * 判断目录是否不存在，如果不存在为true
     * @param filepath
     * @param sftp
     * @return
     */
	private boolean isNotExistDirectory(String filepath,ChannelSftp sftp){
    	try{
    		// Any exception, not just a missing directory, counts as not existing; a successful cd
    		// also moves the channel's working directory to filepath.
    		sftp.cd(filepath);
    		return false;
    	}catch(Exception e){
    		e.printStackTrace();
    	}
		return true;
    }
    /**
     * 创建新目录
     * @param filepath
     * @param sftp
     */
	private void makeDirectory(String filepath,ChannelSftp sftp){
		// As in FtpUtils, each level is rebuilt from the root, so "data/in" yields "/data" and
		// then "/data/in"; the first mkdir that throws ends the loop without any result.
		String[] dirs =  filepath.split(PATH_SEPARATOR);
		String dir = "";
		for(String d : dirs){
			if(d.length() == 0){
				continue;
			}
			dir +=PATH_SEPARATOR+d;
			if(isNotExistDirectory(dir,sftp)){
				try{
					sftp.mkdir(dir);
				}catch(Exception e){
				e.printStackTrace();
				return;
				}
			}
		}
    }
	
	/**
	 * Closes the channel if it is still connected and then the session in every case; getSession
	 * can throw JSchException, which is only printed.
	 */
	public void disconnect(ChannelSftp sftp) {
		if(sftp != null){
		   if (sftp.isConnected()) {
		    	sftp.disconnect();
		    }
		   try{
			   sftp.getSession().disconnect();
		   }catch(JSchException e){
			   e.printStackTrace();
		   }
		}
	}

	/**
	 * 获取ChannelSftp
	 * @return
	 */
	public ChannelSftp connect() {
		// A new session with password authentication is opened on each call; if any step throws,
		// null is returned, so callers get a null channel instead of an exception.
		ChannelSftp sftp = null;
		try {
			JSch jsch = new JSch();
			Session sshSession = jsch.getSession(user, ip, port);
			sshSession.setPassword(password);
			Properties sshConfig = new Properties();
			sshConfig.put("StrictHostKeyChecking", "no");
			sshSession.setConfig(sshConfig);
			sshSession.connect();
			Channel channel = sshSession.openChannel("sftp");
			channel.connect();
			sftp = (ChannelSftp)channel;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sftp;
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
	 * The port default applies only in the constructor; a value set here is used as it is.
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
	
	/**
	 * Keeps the same trailing-slash rule as the constructor, so upload and download can append
	 * names directly.
	 */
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
