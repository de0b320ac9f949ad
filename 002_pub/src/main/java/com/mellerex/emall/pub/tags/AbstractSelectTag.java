/*
 * Renders one HTML select element from a JSP tag. doStartTag first resets the option buffer and
 * looks up the shared "publicTableDAO" bean. It then lets a subclass adjust settings in
 * initSettings. buildSelectHtml configures a Select widget from the tag attributes, calls the
 * subclass's addOptions to fill the buffer through addOption, copies the buffered options onto the
 * widget and prints the resulting HTML. Because publicDAO is fetched before either hook runs,
 * subclasses may use it inside initSettings and addOptions.
 */
package com.mellerex.emall.pub.tags;

import com.mellerex.emall.pub.widget.form.Select;
import com.mellerex.emall.pub.widget.form.SelectOption;
import com.poson.daopub.database.IPublicDAO;
import com.poson.ibsspub.util.CollectionHelper;
import com.poson.ibsspub.util.SpringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringUtils;

/**
 * 下拉框组件标签的基类
 *
 */
public abstract class AbstractSelectTag extends TagSupport {

	/**
	 * 下拉框上面是否有空选项
	 */
    private String hasNullValue = "Y";

    /**
     * 下拉框上的空选项内容
     */
    private String emptyOption = "";

    /**
     * 下拉框是否只读
     */
    private String readonly = "N";
    
    /**
     * 下拉框默认选中的val值
     */
    private String selectedValue = "";
    
    /**
     * Fallback selected value, used only when selectedValue is null or empty; see
     * getSelectedOption.
     */
    private String selectedValue2 = "";

    /**
     * 下拉框的id
     */
    private String selectId;
    
    /**
     * 下拉框的name
     */
    private String selectName;
    
    /**
     * 下拉框样式
     */
    private String style;
    
    /**
     * 下拉框鼠标选中的提示
     */
    private String caption;
    
    /**
     * 样式类名
     */
    private String className;
    
    /**
     * 暂存option列表
     */
    private List<SelectOption> selectOptions;

    /**
     * 操作数据库的dao
     */
    protected IPublicDAO publicDAO;
    
    /**
     * 此默认构造方法，将导致标签使用空的select name
     */
    public AbstractSelectTag() {
        this("");
    }

    /**
     * @param defaultSelectName 生产下拉框的name
     */
    public AbstractSelectTag(String defaultSelectName) {
        this.selectName = defaultSelectName;
    }

    /**
     * 程序的入口
     */
    public int doStartTag() throws JspException {
    	try {
    		// A new list for each invocation, so options added during an earlier use of this tag
    		// instance do not carry over into this rendering.
    		selectOptions = new ArrayList<SelectOption>();
    		
    	     // 获取全局的publicDAO
            this.publicDAO = (IPublicDAO) SpringUtils.getBean(this.pageContext.getServletContext(), "publicTableDAO");
            
            initSettings();
            
            JspWriter out = this.pageContext.getOut();
            
            String html = buildSelectHtml();
            System.out.println(html);		// add for test
            out.print(html);
        } catch (Exception e) {
            // A failure in the DAO lookup, the subclass hooks or widget building is rethrown as a
            // JspException. The HTML is printed only after it is fully built, so this tag prints
            // nothing in that case.
            throw new JspException(e);
        }
        // The tag has no body to evaluate.
        return SKIP_BODY;
    }

    /**
     * 初始化一些设置，由子类重写
     */
    protected void initSettings() {
    	
    }
    
    /**
     * 生产select组件的字符串表现
     * @return
     */
    private String buildSelectHtml() {
        Select select = new Select(this.selectId, this.selectName);
        
        // With the default "Y", an empty first option labelled with emptyOption is added.
        if (this.isTrue(this.hasNullValue)) {
            select.emptyOption(this.emptyOption);
        }
        
        if (this.isTrue(this.readonly)) {
            // Read-only is emulated by handlers: on focus the current index is remembered, and on
            // change it is restored. The element itself is not disabled.
            select.focus("this.initIndex=this.selectedIndex;").change("this.selectedIndex=this.initIndex;");
        }

        select.selected(this.getSelectedOption())
    		.style(this.style)
    		.caption(this.caption)
    		.className(this.className);
        
        // addOptions must run before addOptionsTo, because addOptionsTo reads the buffer that
        // addOptions fills.
        this.addOptions();
        this.addOptionsTo(select);
        return select.toHtml();
    }
    
    /**
     * 获取默认选中项的值
     * @return
     */
    private String getSelectedOption() {
    	// Example: selectedValue "" and selectedValue2 "10" give "10"; selectedValue "5" wins over
    	// any selectedValue2.
    	if (StringUtils.isEmpty(this.selectedValue)) {
    		return this.selectedValue2;
    	}
    	return this.selectedValue;
    }
    
    /**
     * 添加options<br>
     * 必须被子类重写
     */
    protected abstract void addOptions();
    
    /**
     * 暂时添加一个option字符串表现
     */
    protected void addOption(String value, String text) {
        this.selectOptions.add(new SelectOption(value, text));
    }
    
    /**
     * 暂时添加一个option字符串表现
     * @param option
     */
    protected void addOption(SelectOption option) {
    	this.selectOptions.add(option);
    }
    
    /**
     * 将已经暂存的options字符串表现一次性添加到select上
     * @param select
     */
    private void addOptionsTo(Select select) {
    	// No options are appended when the subclass added none; otherwise they keep the order in
    	// which addOption was called.
    	if (CollectionHelper.isEmpty(this.selectOptions)) {
    		return;
    	}
    	for (SelectOption option : this.selectOptions) {
			select.option(option);
		}
    }
    
    /**
     * 是否为true
     * @param bool
     * @return
     */
    protected boolean isTrue(String bool) {
        // True only for "Y" or "TRUE" in any case; "N", "1", "yes" and null all give false.
        if (!"Y".equalsIgnoreCase(bool) && !"TRUE".equalsIgnoreCase(bool)) {
            return false;
        }
        return true;
    }

    public void setHasNullValue(String hasNullValue) {
		this.hasNullValue = hasNullValue;
	}

	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}
	
	public void setSelectedValue(String selectedValue) {
		this.selectedValue = selectedValue;
	}
	
	public void setSelectedValue2(String selectedValue2) {
		this.selectedValue2 = selectedValue2;
	}

	public void setSelectName(String selectName) {
		this.selectName = selectName;
	}

	public void setEmptyOption(String emptyOption) {
		this.emptyOption = emptyOption;
	}
	
	public void setStyle(String style) {
		this.style = style;
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}
	
	public String getSelectId() {
		return selectId;
	}
	
	public void setCaption(String caption) {
		this.caption = caption;
	}
	
	public void setClassName(String className) {
		this.className = className;
	}
	
	public String getHasNullValue() {
		return hasNullValue;
	}
	
	public String getSelectedValue() {
		return selectedValue;
	}
	

}
