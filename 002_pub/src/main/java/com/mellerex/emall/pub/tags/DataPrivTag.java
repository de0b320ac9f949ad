/*
 * Disables page controls the current staff may not edit. doStartTag looks up the DAO and queries
 * the controls for the given staff, city, post, module and component. When any come back, it
 * prints a script that sets disabled on each one by element id once the document is ready.
 */
package com.mellerex.emall.pub.tags;

import com.mellerex.emall.pub.widget.media.JavaScript;
import com.poson.daopub.database.IPublicDAO;
import com.poson.ibsspub.util.CollectionHelper;
import com.poson.ibsspub.util.SpringUtils;

import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringUtils;

/**
 * 数据权限标签：禁用当前员工无权编辑的页面控件
 *
 */
public class DataPrivTag extends TagSupport {

	private String staffId;
	private String cityId;
	private Long postId;
	
	/**
	 * 功能模块id
	 */
	private Long modId;
	
	/**
	 * Required together with a non-zero modId; otherwise no query is run.
	 */
	private String compCode;
	
	private IPublicDAO publicDAO;
	
	public int doStartTag() throws JspException {
		// 获取全局的publicDAO
		publicDAO = (IPublicDAO) SpringUtils.getBean(pageContext.getServletContext(), "publicTableDAO");

		try {
			List<DataPrivBean> widgets = queryCannotWriteWidgets();
			if (CollectionHelper.isEmpty(widgets)) {
				// No rows means nothing is printed.
				return SKIP_BODY;
			}
			
			JspWriter out = this.pageContext.getOut();
			out.print(buildControlCannotWriteJs(widgets));
		} catch (Exception e) {
		}
		// Also reached after any exception in the try block, which is discarded with no further
		// output.
		return SKIP_BODY;
	}

	private List<DataPrivBean> queryCannotWriteWidgets() {
		// The null check must come before modId == 0, because that comparison unboxes the Long. A
		// null result counts as empty in the caller.
		if (this.modId == null || StringUtils.isEmpty(compCode) || modId == 0) return null;  
		DataPrivBean condition = new DataPrivBean();
		condition.setStaffId(staffId);
		condition.setCityId(cityId);
		condition.setPostId(postId);
		condition.setModId(modId);
		condition.setCompCode(compCode);
		
		return publicDAO.selectBySqlMapId("queryCannotWriteWidgets", condition);
	}
	
    private String buildControlCannotWriteJs(List<DataPrivBean> widgets) {
		JavaScript js = new JavaScript();
		StringBuffer disableWidgets = new StringBuffer();
		disableWidgets.append("$(function() {");
		for (DataPrivBean widget : widgets) {
			// Example: ids "a" and "b" give $(function() {$('#a').attr('disabled',
			// 'disabled');$('#b').attr('disabled', 'disabled');}).
			disableWidgets.append("$('#").append(widget.getWidgetId()).append("')").append(".attr('disabled', 'disabled');");
		}
		disableWidgets.append("});");
		js.add(disableWidgets.toString());
		return js.toHtml();
	}
    
    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

	public void setPostId(Long postId) {
		this.postId = postId;
	}
	public void setModId(Long modId) {
		this.modId = modId;
	}
	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}
	
	
}
