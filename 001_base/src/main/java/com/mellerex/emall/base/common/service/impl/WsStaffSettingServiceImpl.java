/*
 * Decides whether a staff member may use a service by two checks in turn: a staff setting row must
 * match the request, and the stored password for the staff id must equal the SHA-encrypted
 * password supplied. Both lookups go through DAOs set from outside, and any failed step gives
 * false.
 */
package com.mellerex.emall.base.common.service.impl;

import com.mellerex.emall.base.common.dao.WsStaffSettingDao;
import com.mellerex.emall.base.common.model.WsStaffSettingParam;
import com.mellerex.emall.base.common.service.IWsStaffSettingService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.sysmgr.dao.model.sm.SysstaffParam;
import com.poson.daopub.database.IPublicDAO;
import com.poson.ibsspub.cryption.SHACryption;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.List;

public class WsStaffSettingServiceImpl extends EmallBaseServiceImpl implements
		IWsStaffSettingService {
	private WsStaffSettingDao wsStaffSettingDao;
	private IPublicDAO publicDAO;

	@Override
	public boolean checkStaffPriv(WsStaffSettingParam wsStaffSettingParam) {
		// Any non-empty result counts as a match; the rows themselves are not read.
		List list = wsStaffSettingDao.select(wsStaffSettingParam);
		if (list != null && list.size() > 0) {
			SHACryption encryption = new SHACryption();
			SysstaffParam staff = new SysstaffParam();
			staff.setStaffId(wsStaffSettingParam.getStaffId());
			// Only the staff id is set on the query object, and the first returned row is taken as
			// the stored encrypted password string.
			list = publicDAO.selectBySqlMapId("selectPassword", staff);
			if (list != null && list.size() > 0) {
				String passwd = (String) list.get(0);
				String encrypted = encryption.EncryptSHA(wsStaffSettingParam
						.getStaffPassword());
				Charset utf8 = Charset.forName("UTF-8");
				// Both strings are turned into UTF-8 bytes, and MessageDigest.isEqual compares
				// them without stopping at the first differing byte. A null encryption result
				// gives false.
				if (encrypted != null
						&& MessageDigest.isEqual(passwd.getBytes(utf8),
								encrypted.getBytes(utf8)))
					return true;
				else
					return false;
			} else {
				return false;
			}
		} else {
			return false;
		}

	}

	public WsStaffSettingDao getWsStaffSettingDao() {
		return wsStaffSettingDao;
	}

	public void setWsStaffSettingDao(WsStaffSettingDao wsStaffSettingDao) {
		this.wsStaffSettingDao = wsStaffSettingDao;
	}

	public IPublicDAO getPublicDAO() {
		return publicDAO;
	}

	public void setPublicDAO(IPublicDAO publicDAO) {
		this.publicDAO = publicDAO;
	}
}
