package com.mellerex.emall.base.common.send.service;

import com.mellerex.emall.base.common.send.model.SendTemplateBean;
import com.mellerex.emall.base.common.send.model.SendTemplateParam;
import com.mellerex.emall.pub.base.IEmallBaseService;
import com.mellerex.emall.pub.exception.EmallException;

import java.util.List;
import java.util.Map;

/**
 * @Title: ISendTemplateService.java
 * @Description: <pre>发送模板相关服务</pre>
 *
 */
public interface ISendTemplateService extends IEmallBaseService{

	/**
	 * 添加模板
	 * @param sendTemplateParam
	 * @throws EmallException
	 */
	void addTemplate(SendTemplateParam sendTemplateParam)throws EmallException;

	/**
	 * 更新模板
	 * @param sendTemplateParam
	 * @throws EmallException
	 */
	void updateTemplate(SendTemplateParam sendTemplateParam)throws EmallException;

	/**
	 * 删除模板
	 * @param templateId
	 * @throws EmallException
	 */
	void deleteTemplate(Long templateId)throws EmallException;

	/**
	 * 查询模板
	 * @param sendTemplateParam
	 * @param skip
	 * @param max
	 * @return
	 * @throws EmallException
	 */
	List<SendTemplateBean> findTemplate(SendTemplateParam sendTemplateParam, int skip, int max)throws EmallException;

	/**
	 * 根据模板ID获取模板
	 * @param templateId
	 * @return
	 * @throws EmallException
	 */
	SendTemplateBean findByTemplateId(Long templateId)throws EmallException;

	/**
	 * 根据编码获取模板
	 * @param code
	 * @return
	 * @throws EmallException
	 */
	SendTemplateBean findByCode(String code)throws EmallException;

	/**
	 * 根据编码解析模板
	 * @param params
	 * @param code
	 * @return
	 * @throws EmallException
	 */
	String resolveTemplateByCode(Map params, String code)throws EmallException;

	/**
	 * 解析模板
	 * @param params
	 * @param template
	 * @return
	 * @throws EmallException
	 */
	String resolveTemplate(Map params, String template)throws EmallException;
}
