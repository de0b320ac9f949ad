/*
 * Renders dictionary entries as a run of inputs with labels. getPageStr queries a map from dictId
 * to dictName in "TB_PC_DICT" for the type and status, plus the city when given. For each entry it
 * writes an input of inputType whose value is the dictId, checked when that equals defaultValue. A
 * span with the name follows, with a line break after every size entries. doStartTag fetches the
 * DAO, prints the markup and logs any failure.
 */
package com.mellerex.emall.pub.tags;

import com.mellerex.sysmgr.dao.model.pc.DictParam;
import com.mellerex.sysmgr.util.LogWriter;
import com.poson.daopub.database.IPublicDAO;
import com.poson.ibsspub.util.SpringUtils;
import com.poson.ibsspub.util.StringHelper;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 数据字典标签
 * 
 */
public class DictTypeTag extends TagSupport {
	private static final long serialVersionUID = 1L;
	private String dictTypeId = "";	//字典id
	private String cityId;
	private String defaultValue = "";	//默认选择值
	private String state = "S0A";	//字典状态
	private String inputType = "";	//选择类型：checkbox / radio
	private String name = "";
	private String style = "";	//字体颜色，大小
	private String size = "0";	//每行排列数
	private String textId = "";
	
	public StringBuffer getPageStr(IPublicDAO publicTableDAO){
		StringBuffer pageStr = new StringBuffer();
		//查询所有字典选项
		DictParam dictParam = new DictParam();
		dictParam.setDictTypeid(dictTypeId);
		dictParam.setDictStatus(state);
		// The city filter is applied only when cityId is non-empty.
		if(StringHelper.isNotEmpty(cityId)){
			dictParam.setCityId(this.cityId);
		}
		
		// Entries appear in the iteration order of the map the DAO returns.
		Map<?, ?> hmDict = publicTableDAO.selectForMap("TB_PC_DICT", dictParam, "dictId", "dictName");
		Iterator<?> it = hmDict.keySet().iterator();
		//name
		String name = "";
		if(!StringHelper.isEmpty(this.name))
			name = "name='"+this.name+"'";
		//style
		String style = "";
		if(!StringHelper.isEmpty(this.style)){
			style = "style='"+this.style+"'";
		}
		
		int index = 0;
		while(it.hasNext()){
			Object dictId = it.next();
			String dictName = (String) hmDict.get(dictId);
			String checked = "";
			// Compares against dictId.toString(), so a numeric key 3 matches defaultValue "3".
			if(defaultValue.equals(dictId.toString())){
				checked = "checked";
			}
			//input标签
			pageStr.append("<input type='")
				.append(inputType).append("' value='")
				.append(dictId).append("' ");
			pageStr.append(name).append(" ")
				.append(checked).append(" />");
			//span标签
			pageStr.append("<span ").append(style);
			if(!StringHelper.isEmpty(textId)){
				// Example: textId "t" and dictId 3 give the span id "t_3".
				pageStr.append(" id='").append(textId).append("_").append(dictId).append("' ");
			}
			pageStr.append(" >").append(dictName).append("</span>&nbsp;");
			
			index ++;
			// Example: size "3" adds a break after the 3rd, 6th and later entries, while "0" never
			// breaks. A non-numeric size throws NumberFormatException into doStartTag's catch, so
			// nothing is printed.
			if(!"0".equals(size) && index%Integer.valueOf(size) == 0){
				pageStr.append("<br/>");
			}
		}
		return pageStr;
	}
	
	public int doStartTag(){
		try {
			// 获取全局的publicDAO
			IPublicDAO publicTableDAO = (IPublicDAO) SpringUtils.getBean(this.pageContext.getServletContext(), "publicTableDAO");
			StringBuffer pageStr = this.getPageStr(publicTableDAO);

			JspWriter out = this.pageContext.getOut();
			out.print(pageStr.toString());
			
		}catch(Exception e){
			// Failures are logged under "APP_EXCEPTION" and the page renders on without this tag's
			// output.
			LogWriter.writeLog("APP_EXCEPTION", e.getMessage(), this);
			e.printStackTrace();
		}
		return SKIP_BODY;
	}
	
	//====================GET/SET==========================
	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}
	
	public String getDictTypeId() {
		return dictTypeId;
	}

	public void setDictTypeId(String dictTypeId) {
		this.dictTypeId = dictTypeId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getTextId() {
		return textId;
	}

	public void setTextId(String textId) {
		this.textId = textId;
	}
	
}
