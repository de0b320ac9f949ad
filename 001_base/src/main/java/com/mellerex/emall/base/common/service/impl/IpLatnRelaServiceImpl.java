/*
 * Maps an IP address to a city code. The dotted address is turned into one number, and
 * IpLatnRelaDao is queried with that number as both the start and the end bound. Input that cannot
 * be parsed, or an address with no matching row, yields an empty string.
 */
package com.mellerex.emall.base.common.service.impl;

import com.mellerex.emall.base.common.dao.IpLatnRelaDao;
import com.mellerex.emall.base.common.model.IpLatnRelaBean;
import com.mellerex.emall.base.common.model.IpLatnRelaParam;
import com.mellerex.emall.base.common.service.IIpLatnRelaService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.List;

public class IpLatnRelaServiceImpl extends EmallBaseServiceImpl implements
		IIpLatnRelaService {
	private IpLatnRelaDao ipLatnRelaDao;

	@Override
	public String findLatnByIp(String ip) throws EmallException {
		Long ipNumber = processIp(ip);
		// Zero is what processIp returns for null or non-four-part input, so such input skips the
		// query.
		if(ipNumber == 0)
			return "";
		IpLatnRelaParam param = new IpLatnRelaParam();
		param.setStartIpNum(ipNumber);
		param.setEndIpNum(ipNumber);
		List list = ipLatnRelaDao.select(param);
		if(list != null && list.size()>0){
			return ((IpLatnRelaBean)list.get(0)).getLatnId();
		}else{
			return "";
		}
	}
	
	private Long processIp(String ip){
		if(ip==null){
			return new Long(0);
		}
		String[] iparr = ip.split(",");
		if(iparr!=null&&iparr.length>=2){
			int i=iparr.length-1;
			for(;i>0;i--){
				if(iparr[i]!=null) break;
			}
			ip = iparr[i];
		}
		ip = ip.trim();
		String[] ips = ip.split("\\.");
		String ipNum = "";
		if(ips.length==4){
			try{
				ipNum = ips[0]+padStr(ips[1])+padStr(ips[2])+padStr(ips[3]);
			}catch(Exception e){}
		}
		if(ipNum.equals("")){
			return new Long(0);
		}else{
			return new Long(ipNum);
		}
	}
	
	private String padStr(String source){
		if(source.length()<3){
			int padding = 3-source.length();
			for(int i=0;i<padding;i++){
				source = "0"+source;
			}
			return source;
		}else{
			return source;
		}
	}

	public IpLatnRelaDao getIpLatnRelaDao() {
		return ipLatnRelaDao;
	}

	public void setIpLatnRelaDao(IpLatnRelaDao ipLatnRelaDao) {
		this.ipLatnRelaDao = ipLatnRelaDao;
	}
	
	
}
