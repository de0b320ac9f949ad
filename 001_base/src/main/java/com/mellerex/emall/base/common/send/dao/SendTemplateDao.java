/*
 * Adds and lists rows of the SEND_TEMPLATE table, with listings going through the base DAO's
 * translation-aware select.
 */
package com.mellerex.emall.base.common.send.dao;

import com.mellerex.emall.base.common.send.model.SendTemplateBean;
import com.mellerex.emall.base.common.send.model.SendTemplateParam;
import com.mellerex.emall.pub.base.EmallBaseDao;

import java.util.List;

public class SendTemplateDao extends EmallBaseDao {

	@Override
	protected String getTableName() {
		return "SEND_TEMPLATE";
	}
	
	//新增模板
	public void addSendTemplate(SendTemplateParam sendTemplateParam){
		// The template id is taken from the sequence and written into the caller's parameter
		// before the insert.
		long templateId = super.getSeqId("SEQ_SEND_TEMPLATE");
		sendTemplateParam.setTemplateId(templateId);
		super.insert(sendTemplateParam);
	}
	//模板列表
	public List<SendTemplateBean> getSendTemplateBeanList(SendTemplateParam sendTemplateParam,int skip,int max){
		// A negative skip returns every matching row unpaged; otherwise skip and max page the
		// result.
		if(skip<0){
			return super.selectWithTranslation(sendTemplateParam);
		}
		return super.selectWithTranslation(sendTemplateParam,skip,max);
	}

}
