/*
 * Spring FactoryBean that turns the encryptedPasswd property into a decoded password String bean
 * through EncryptWorker; as a singleton, Spring decodes it once and reuses the result.
 */
package com.mellerex.emall.pub.dbpasswd;

import org.springframework.beans.factory.FactoryBean;

public class EncryptDBPasswordFactory implements FactoryBean {

	private String encryptedPasswd;
	
	@Override
	public Object getObject() throws Exception {
		return EncryptWorker.getDecodeString(encryptedPasswd);
	}

	@Override
	public Class getObjectType() {
		return String.class;
	}

	@Override
	public boolean isSingleton() {
		return true;
	}

	public void setEncryptedPasswd(String encryptedPasswd) {
		this.encryptedPasswd = encryptedPasswd;
	}
}
