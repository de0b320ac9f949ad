/*
 * Renders a staff picker: a hidden input holding the staff id, a read-only text field for the
 * staff name, and a clickable image. doStartTag prints these widgets. doEndTag prints a script
 * that binds the image's click to open a modal selector page and copy the chosen staff's id and
 * name back into the two inputs. The image id is derived from both input ids, so the widgets and
 * the script find each other only through staffIdInputId and staffNameInputId. publicDAO is
 * fetched in doStartTag and read in doEndTag when eventType is set, so that call order is needed.
 */
package com.mellerex.emall.pub.tags;

import com.mellerex.emall.pub.widget.Attribute;
import com.mellerex.emall.pub.widget.form.Hidden;
import com.mellerex.emall.pub.widget.form.TextField;
import com.mellerex.emall.pub.widget.media.Img;
import com.mellerex.emall.pub.widget.media.JavaScript;
import com.poson.daopub.database.IPublicDAO;
import com.poson.ibsspub.util.CollectionHelper;
import com.poson.ibsspub.util.SpringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 受理员工标签
 */
public class AuditStaffTag extends TagSupport {
    /**
     * 当前登录员工id
     */
    private String staffId;
    
    /**
     * 当前登录地市
     */
    private String cityId;
    
    /**
     * Id and name of the hidden input that receives the chosen staff id; the click script writes
     * staff_id into the element with this id.
     */
    private String staffIdInputId;
    private String staffIdInputName;
    /**
     * Initial value of the hidden input; a blank value falls back to selectedStaffId2.
     */
    private String selectedStaffId;
    /**
     * 备用的默认值，selectedStaffId为空时使用
     */
    private String selectedStaffId2;
    
    /**
     * Id and name of the read-only name field; the click script writes staff_name into the element
     * with staffNameInputId.
     */
    private String staffNameInputId;
    private String staffNameInputName;
    /**
     * Initial text of the name field, set separately from selectedStaffId.
     */
    private String showStaffName = "";
    
    /**
     * 样式类名称,默认"line_text"
     */
    private String staffNameClassName = "line_text";
    private String staffNameStyle;
    private String caption;
    
    /**
     * 事件类型
     */
    private String eventType;
    
    /**
     * 传给选择页面的justSalesSupportOrgs参数
     * 默认true
     */
    private boolean justSalesSupportOrgs = true;

    /**
     * Fetched in doStartTag and read in selectIconEvent during doEndTag.
     */
    private IPublicDAO publicDAO;
    
    public int doStartTag() throws JspException {
        try {
            // 获取全局的publicDAO
            this.publicDAO = (IPublicDAO) SpringUtils.getBean(this.pageContext.getServletContext(), "publicTableDAO");
            
            JspWriter out = this.pageContext.getOut();
            out.print(buildAuditStaffSelectHtml());
        } catch (Exception e) {
            // The exception is printed and swallowed, so the rest of the page still renders
            // without the widgets.
            e.printStackTrace();
        }
        return SKIP_BODY;
    }

    private String buildAuditStaffSelectHtml() {
        StringBuffer html = new StringBuffer();
        html.append(buildStaffIdWidget());
        html.append(buildStaffNameWidget());
        // Two non-breaking spaces separate the name field from the icon.
        html.append("&nbsp;&nbsp;");
        html.append(buildSelectIconWidget());
        return html.toString();
    }

    private String buildStaffIdWidget() {
        Hidden hidden = new Hidden(this.staffIdInputId, this.staffIdInputName);
        // isNotBlank means a whitespace-only selectedStaffId also falls back to selectedStaffId2,
        // unlike the isEmpty check in AbstractSelectTag.
        if (StringUtils.isNotBlank(this.selectedStaffId)) {
        	hidden.value(this.selectedStaffId);
        } else {
        	hidden.value(this.selectedStaffId2);
        }
        return hidden.toHtml();
    }
    
    private String buildStaffNameWidget() {
        TextField textField = new TextField();
        textField.id(this.staffNameInputId)
        	.name(this.staffNameInputName)
        	.style(this.staffNameStyle)
        	.caption(this.caption)
        	.className(this.staffNameClassName);
        // Read-only, so the name changes only through the selector script.
        textField.attr(new Attribute().attr("readonly", "readonly"));
        textField.value(this.showStaffName);
        return textField.toHtml();
    }
    
    /**
     * 生产弹出选择人员的图标
     * @return
     */
    private String buildSelectIconWidget() {
        HttpServletRequest request = (HttpServletRequest) this.pageContext.getRequest();
        Img img = new Img();
        img.id(this.makeSelectIconId())
        	.style("cursor", "pointer");
        // Prefixed with the context path so the image resolves under any deployment root.
        img.src(request.getContextPath() + "/skin/blue/images/select.jpg");
        return img.toHtml();
    }
    
    private String makeSelectIconId() {
        // Example: staffIdInputId "sid" and staffNameInputId "sname" give "_select_sid_sname". The
        // click script looks up the image by this id.
        return "_select_" + staffIdInputId + "_" + staffNameInputId;
    }
    
    public int doEndTag() throws JspException {
        try {
            JspWriter out = this.pageContext.getOut();
            out.print(this.outAfterFinishedTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // EVAL_PAGE lets the rest of the JSP render after the script.
        return EVAL_PAGE;
    }
    
    private String outAfterFinishedTag() {
        return new JavaScript().add(this.selectIconEvent()).toHtml();
    }
    
    private String selectIconEvent() {
        
        // The selector URL carries staffId, cityId and justSalesSupportOrgs as query parameters,
        // followed by eventType when the check below passes.
        HttpServletRequest request = (HttpServletRequest) this.pageContext.getRequest();
        // url
        String url = request.getContextPath() + "/mgr/pub/staffselector/organTeamStaffSelector.jsp?"
                + "belong=org&queryType=upper&staffId="
                	+ this.staffId 
                	+ "&cityId="
                	+ this.cityId
                	+ "&justSalesSupportOrgs=" + this.justSalesSupportOrgs;
        
        // 事件类型有权限配置时，在url上带上事件类型
    	if (StringUtils.isNotBlank(eventType)) {
    		// Looks up "getEventPrivConfigs" by eventType and cityId. eventType is added to the
    		// URL only when at least one row comes back.
    		Map<String, String> cond = new HashMap<String, String>();
    		cond.put("eventType", eventType);
    		cond.put("cityId", cityId);
    		List<String> eventPrivConfigs = publicDAO.selectBySqlMapId("getEventPrivConfigs", cond);
    		if (CollectionHelper.isNotEmpty(eventPrivConfigs)) {
    			// 通过事件类型获取的事件配置不为空
    			
    			url += "&eventType=" + eventType;
    		}
    	}
        
        // On click the script tries the page function getEventTypeDynamic when the URL has no
        // "eventType" yet; if that function is undefined, the try/catch ignores the error. It then
        // opens an 800 by 550 modal and, if a staff object is returned, copies staff_id and
        // staff_name into the inputs. Ids and the URL are passed through escapeJavaScript so
        // quotes cannot end the string literals.
        String function = "(function () {" 
            		+ "$('#" 
            		+ StringEscapeUtils.escapeJavaScript(this.makeSelectIconId()) 
            		+ "').click(function() {" 
            		+ "var url = '" + StringEscapeUtils.escapeJavaScript(url) + "';"
            		+ "try { var eventType = getEventTypeDynamic();"
            		+ "if (url.indexOf('eventType') == -1 && eventType) {"
            		+ "url += '&eventType=' + eventType}"
            		+ "} catch (e) {}"
            		+ "var staff = openShowModal(url, 800, 550);"
            		+ "if (staff) {"
            		+ "$('#" + StringEscapeUtils.escapeJavaScript(this.staffIdInputId) + "')" + ".val(staff['staff_id']);"
            		+ "$('#" + StringEscapeUtils.escapeJavaScript(this.staffNameInputId) + "')" + ".val(staff['staff_name']);"
            		+ "}"
            		+ "});"
            		+ "})();";
        return function;
    }


    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setStaffIdInputId(String staffIdInputId) {
        this.staffIdInputId = staffIdInputId;
    }

    public void setStaffIdInputName(String staffIdInputName) {
        this.staffIdInputName = staffIdInputName;
    }

    public void setSelectedStaffId(String selectedStaffId) {
        this.selectedStaffId = selectedStaffId;
    }
    
    public void setSelectedStaffId2(String selectedStaffId2) {
    	this.selectedStaffId2 = selectedStaffId2;
    }

    public void setStaffNameInputId(String staffNameInputId) {
        this.staffNameInputId = staffNameInputId;
    }

    public void setStaffNameInputName(String staffNameInputName) {
        this.staffNameInputName = staffNameInputName;
    }

    public void setShowStaffName(String showStaffName) {
        this.showStaffName = showStaffName;
    }

    public void setStaffNameClassName(String staffNameClassName) {
        this.staffNameClassName = staffNameClassName;
    }
    
    public void setStaffNameStyle(String staffNameStyle) {
		this.staffNameStyle = staffNameStyle;
	}

    public void setCaption(String caption) {
        this.caption = caption;
    }
    
    /**
     * A primitive boolean, so the attribute arrives already converted and defaults to true.
     */
    public void setJustSalesSupportOrgs(boolean justSalesSupportOrgs) {
		this.justSalesSupportOrgs = justSalesSupportOrgs;
	}
    
    public void setEventType(String eventType) {
		this.eventType = eventType;
	}
}
