/*
 * Answers whether an IP address is accepted by querying IpWhiteDao with that address and returning
 * true when any row comes back.
 */
package com.mellerex.emall.base.common.service.impl;

import com.mellerex.emall.base.common.dao.IpWhiteDao;
import com.mellerex.emall.base.common.model.IpWhiteParam;
import com.mellerex.emall.base.common.service.IIpWhiteService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.List;

public class IpWhiteServiceImpl extends EmallBaseServiceImpl implements
		IIpWhiteService {
	private IpWhiteDao ipWhiteDao;
	@Override
	public boolean checkIp(String ip) {
		// A null or empty address is rejected with an EmallException instead of returning false.
		if(ip==null||"".equals(ip))
			throw new EmallException("","IP不能为空");
		IpWhiteParam param = new IpWhiteParam();
		param.setIp(ip);
		List list = ipWhiteDao.select(param);
		if(list!=null&&list.size()>0){
			return true;
		}else{
			return false;
		}
	}

	public IpWhiteDao getIpWhiteDao() {
		return ipWhiteDao;
	}

	public void setIpWhiteDao(IpWhiteDao ipWhiteDao) {
		this.ipWhiteDao = ipWhiteDao;
	}

	

}
