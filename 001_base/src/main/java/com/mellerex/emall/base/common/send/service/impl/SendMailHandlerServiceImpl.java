/*
 * Sends one HTML e-mail over SMTP with JavaMail. On every call it reads the server host, port,
 * credentials, transport type and trust store path from the SEND_MAIL_SETTING configuration. send
 * first runs validateParam, which rejects a null bean or an empty recipient or content and writes
 * defaults for sender, sender name, charsets and subject into the caller's bean. sendEmail then
 * builds and transmits the message. A failure in either step is logged and reported as false, not
 * thrown.
 */
package com.mellerex.emall.base.common.send.service.impl;

import com.mellerex.emall.base.common.send.model.SendMailBean;
import com.mellerex.emall.base.common.send.service.ISendMailHandlerService;
import com.mellerex.emall.base.common.util.CfgContentCacheHandler;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.emall.pub.util.StringUtil;
import com.sun.net.ssl.internal.ssl.Provider;

import java.security.Security;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.log4j.Logger;

/**
 * @Title: SendMailHandlerServiceImpl.java
 */
public class SendMailHandlerServiceImpl extends EmallBaseServiceImpl implements ISendMailHandlerService{

	private static final Logger logger = Logger.getLogger(SendMailHandlerServiceImpl.class);

	/**
	 * Returns true only when validation and transmission both complete. A null bean, an empty
	 * recipient or empty content also ends in false, because the EmallException from validateParam
	 * is caught here.
	 */
	@Override
	public boolean send(SendMailBean sendMailBean) throws EmallException {
		boolean isSuccess = false;
		try {
			// 验证参数
			validateParam(sendMailBean);
			// 发送邮件
			sendEmail(sendMailBean);
			isSuccess = true;
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			isSuccess = false;
		}
		return isSuccess;
	}

	/**
	 * Changes the caller's bean in place, so the defaults written here remain set after send
	 * returns.
	 */
	private void validateParam(SendMailBean sendMailBean)throws EmallException{

		if(sendMailBean == null){
			throw new EmallException("", "sendMailBean is null!!!");
		}
		if(StringUtil.isEmpty(sendMailBean.getTo())){
			throw new EmallException("", "接收地址不能为空！");
		}
		if(StringUtil.isEmpty(sendMailBean.getContent())){
			throw new EmallException("", "邮件内容不能为空！");
		}
		// Defaults apply only to empty fields, so a sender, name, charset or subject supplied by
		// the caller is kept. The default subject is taken from the DEFAULT_SUBJECT setting.
		if(StringUtil.isEmpty(sendMailBean.getFrom())){
			sendMailBean.setFrom("noreply@mail.example");
		}
		if(StringUtil.isEmpty(sendMailBean.getFromPersonal())){
			sendMailBean.setFromPersonal("商城通知");
		}
		if(StringUtil.isEmpty(sendMailBean.getFromPersonalCode())){
			sendMailBean.setFromPersonalCode("GB2312");
		}
		if(StringUtil.isEmpty(sendMailBean.getSubject())){
			String subject = CfgContentCacheHandler.getInstance().getCfgContentValue("SEND_MAIL_SETTING","DEFAULT_SUBJECT");
			sendMailBean.setSubject(subject);
		}
		if(StringUtil.isEmpty(sendMailBean.getSubjectCode())){
			sendMailBean.setSubjectCode("GB2312");
		}
	}

	private void sendEmail(SendMailBean sendMailBean)throws EmallException{

        try {
        	String certPath = CfgContentCacheHandler.getInstance().getCfgContentValue("SEND_MAIL_SETTING","CERTPATH");
        	// javax.net.ssl.trustStore is a JVM-wide system property, so this path applies to
        	// every TLS connection in the process, not only this send.
        	System.setProperty("javax.net.ssl.trustStore", certPath);//参数为此模块存放证书的文件路径

            // props is the live system property set, not a copy, so the SMTP settings put into it
            // below stay in the JVM between calls.
            Properties props = System.getProperties();// 获得系统属性集
            Session session = Session.getDefaultInstance(props, null);//Session.getDefaultInstance(Properties props, Authenticator authenticator);设置邮件会话参数
            session.setDebug(true);// 设置调试标志
            MimeMessage mimeMsg = new MimeMessage(session);// 创建邮件对象
            Multipart mp = new MimeMultipart(); // Multipart对象,邮件内容,标题,附件等内容均添加到其中后再生成MimeMessage对象
            props.put("mail.smtp.auth", "true");
            String ip = CfgContentCacheHandler.getInstance().getCfgContentValue("SEND_MAIL_SETTING","IP");
            String port = CfgContentCacheHandler.getInstance().getCfgContentValue("SEND_MAIL_SETTING","PORT");
            String user = CfgContentCacheHandler.getInstance().getCfgContentValue("SEND_MAIL_SETTING","USER");
            String pwd = CfgContentCacheHandler.getInstance().getCfgContentValue("SEND_MAIL_SETTING","PWD");
            String type = CfgContentCacheHandler.getInstance().getCfgContentValue("SEND_MAIL_SETTING","TYPE");

            // Security.addProvider returns -1 for a provider that is already present, so repeated
            // sends install it only once. The socket factory settings that follow route
            // connections through SSLSocketFactory, and with fallback off JavaMail does not retry
            // on a plain socket.
            Security.addProvider(new Provider());
            final String SSL_FACTORY = "javax.net.ssl.SSLSocketFactory";
            //设置安全套接字工厂
            props.setProperty("mail.smtp.socketFactory.class", SSL_FACTORY);
            props.setProperty("mail.smtp.socketFactory.fallback", "false");

            //设置服务器地址和SMTPS端口号
            props.put("mail.smtp.host", ip);
            props.put("mail.smtp.port", port);//SMTPS端口号
            // The same configured port serves as both the SMTP port and the socket factory port,
            // so the TLS socket opens directly on it.
            props.put("mail.smtp.socketFactory.port", port);//指定安全套接字端口

            mimeMsg.setSubject(sendMailBean.getSubject(),sendMailBean.getSubjectCode());// 设置邮件标题

            BodyPart bp = new MimeBodyPart();
            // The body is sent as HTML in GB2312 regardless of subjectCode.
            bp.setContent(sendMailBean.getContent(),"text/html;charset=GB2312");// 设置邮件内容
            mp.addBodyPart(bp);

            mimeMsg.setFrom(new InternetAddress(
            sendMailBean.getFrom(),sendMailBean.getFromPersonal(),sendMailBean.getFromPersonalCode()));// 设置发信人
            // InternetAddress.parse accepts a comma-separated list, so one to value can address
            // several recipients.
            mimeMsg.setRecipients(Message.RecipientType.TO, InternetAddress.parse(sendMailBean.getTo()));//设置收信人

            mimeMsg.setContent(mp);//设置邮件内容
            mimeMsg.saveChanges();// 存储邮件信息

            // The message was built on the default session, but it is sent through this separate
            // session over the same props. The empty Authenticator supplies no credentials; user
            // and pwd are passed to connect explicitly.
            Session mailSession = Session.getInstance(props,
            new Authenticator() {});

            // TYPE names the JavaMail transport protocol, for example smtp.
            Transport transport = mailSession.getTransport(type);
            try {
                // The finally block closes the transport even when connect or sendMessage throws.
                transport.connect((String) props.get("mail.smtp.host"), user, pwd);
                transport.sendMessage(mimeMsg, mimeMsg.getRecipients(Message.RecipientType.TO));
            } finally {
                transport.close();
            }
        } catch (Exception ex) {
        	// The error is logged here, rethrown as EmallException with the same message, and
        	// logged again by send.
        	logger.error(ex.getMessage(),ex);
        	throw new EmallException("", ex.getMessage());
        }
	}

}
