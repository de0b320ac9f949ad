/*
 * Stores send templates through SendTemplateDao and renders them with FreeMarker. Each public
 * method checks its arguments, delegates to the DAO, and logs any failure before rethrowing it as
 * a new EmallException with the same message; this includes its own validation errors. addTemplate
 * calls findByCode first so that template codes stay unique. resolveTemplateByCode looks up a
 * template by code and renders the file named in its template field using the given map. An
 * unknown code yields an empty string.
 */
package com.mellerex.emall.base.common.send.service.impl;

import com.mellerex.emall.base.common.send.dao.SendTemplateDao;
import com.mellerex.emall.base.common.send.model.SendTemplateBean;
import com.mellerex.emall.base.common.send.model.SendTemplateParam;
import com.mellerex.emall.base.common.send.service.ISendTemplateService;
import com.mellerex.emall.base.common.service.ICfgContentService;
import com.mellerex.emall.pub.base.EmallBaseServiceImpl;
import com.mellerex.emall.pub.exception.EmallException;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.File;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SendTemplateServiceImpl extends EmallBaseServiceImpl implements
ISendTemplateService {

	private static final Logger logger = Logger
			.getLogger(SendTemplateServiceImpl.class);
	
	private SendTemplateDao sendTemplateDao;
	
	private ICfgContentService cfgContentService;

	public void addTemplate(SendTemplateParam sendTemplateParam)
			throws EmallException {
		try {
			if (sendTemplateParam == null) {
				throw new EmallException("", "参数异常！");
			}
			if (sendTemplateParam.getCode() == null
					|| "".equals(sendTemplateParam.getCode())) {
				throw new EmallException("", "模版编码不能为空！");
			}
			// Uniqueness is enforced here, not by the insert: any existing row with the same code
			// rejects the add.
			SendTemplateBean sendTemplateBean = this
					.findByCode(sendTemplateParam.getCode());
			if (sendTemplateBean != null) {
				throw new EmallException("", "模版编码已存在！");
			}
			sendTemplateDao.addSendTemplate(sendTemplateParam);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new EmallException("", e.getMessage());
		}
	}

	public void updateTemplate(SendTemplateParam sendTemplateParam)
			throws EmallException {
		try {
			if (sendTemplateParam == null) {
				throw new EmallException("", "参数异常！");
			}
			// Only the key is required; which other fields the update writes is decided by the
			// DAO.
			if (sendTemplateParam.getTemplateId() == null) {
				throw new EmallException("", "主键不能为空！");
			}
			this.sendTemplateDao.update(sendTemplateParam);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new EmallException("", e.getMessage());
		}
	}

	public void deleteTemplate(Long templateId) throws EmallException {
		try {
			if (templateId == null) {
				throw new EmallException("", "主键不能为空！");
			}
			// The delete parameter is a fresh object carrying nothing but templateId, so the DAO
			// deletes by key.
			SendTemplateParam sendTemplateParam = new SendTemplateParam();
			sendTemplateParam.setTemplateId(templateId);
			this.sendTemplateDao.delete(sendTemplateParam);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new EmallException("", e.getMessage());
		}
	}

	public List<SendTemplateBean> findTemplate(
			SendTemplateParam sendTemplateParam, int skip, int max)
			throws EmallException {
		try {
			// skip and max are passed straight to the DAO without checks.
			return this.sendTemplateDao.getSendTemplateBeanList(sendTemplateParam, skip, max);

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new EmallException("", e.getMessage());
		}
	}

	public SendTemplateBean findByTemplateId(Long templateId)
			throws EmallException {
		try {
			if (templateId == null) {
				throw new EmallException("", "主键不能为空！");
			}
			SendTemplateParam sendTemplateParam = new SendTemplateParam();
			sendTemplateParam.setTemplateId(templateId);
			// The key lookups in this class pass -1 for both skip and max. The first matching row
			// is returned, or null when the list is null or empty.
			List<SendTemplateBean> beanList = this.sendTemplateDao.getSendTemplateBeanList(sendTemplateParam, -1, -1);
			if (beanList != null && beanList.size() > 0) {
				return beanList.get(0);
			}
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new EmallException("", e.getMessage());
		}
	}

	public SendTemplateBean findByCode(String code) throws EmallException {
		try {
			// Only the empty string is rejected here; a null code is set on the parameter as null
			// and passed to the DAO.
			if ("".equals(code)) {
				throw new EmallException("", "参数不能为空！");
			}
			SendTemplateParam sendTemplateParam = new SendTemplateParam();
			sendTemplateParam.setCode(code);
			List<SendTemplateBean> beanList = this.sendTemplateDao.getSendTemplateBeanList(sendTemplateParam, -1, -1);
			if (beanList != null && beanList.size() > 0) {
				return beanList.get(0);
			}
			return null;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new EmallException("", e.getMessage());
		}
	}

	public String resolveTemplateByCode(Map params, String code)
			throws EmallException {
		SendTemplateBean sendTemplateBean = findByCode(code);
		if (sendTemplateBean != null) {
			return resolveTemplate(params, sendTemplateBean.getTemplate());
		}
		// A code with no matching template returns an empty string rather than throwing.
		return "";
	}

	public String resolveTemplate(Map params, String templateName)
			throws EmallException {
		try {
			if (templateName == null) {
				return "";
			}
			// Templates load from the directory the class loader resolves for the empty resource
			// name, so the template field must be a path relative to that directory. A new
			// Configuration is built on every call.
			String templatePath = this.getClass().getClassLoader().getResource("").getPath();
			Configuration cfg = new Configuration();
			cfg.setDirectoryForTemplateLoading(new File(templatePath));
			Template template = cfg.getTemplate(templateName);
			Writer out = new StringWriter();
			// params is the FreeMarker data model, and output goes to an in-memory StringWriter.
			// Closing a StringWriter has no effect, so its text is still readable afterwards.
			template.process(params, out);
			out.close();
			return out.toString();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new EmallException("", e.getMessage());
		}
	}

	public SendTemplateDao getSendTemplateDao() {
		return sendTemplateDao;
	}

	public void setSendTemplateDao(SendTemplateDao sendTemplateDao) {
		this.sendTemplateDao = sendTemplateDao;
	}

}
