/*
 * Loads a CSV structure template from the classpath, checks that its business_code matches the
 * caller's code, and builds StructureMetadata whose row definition maps each column index to a
 * ColumnDefinition holding the column name, bean field name and field type. The index attribute
 * becomes the map key that CSVParseTools looks up by column position. Structure errors are
 * reported as EmallException, and XML read errors as DocumentException. The single instance is
 * created when the class loads.
 */
package com.mellerex.emall.base.common.util;

import com.mellerex.emall.base.common.model.ColumnDefinition;
import com.mellerex.emall.base.common.model.RowDefinition;
import com.mellerex.emall.base.common.model.StructureMetadata;
import com.mellerex.emall.pub.exception.EmallException;
import com.mellerex.emall.pub.util.ResourceUtils;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

/**
 * CSV文件结构信息解析器
 */
public class CSVStructureXmlParser {
	
	private static final String BUSINESS_CODE_XPATH ="//business_code";
	
	private static final String STRUCTURE_METADATA ="structure_metadata";
	
	private static final String ROW_DEFINITION ="row_definition";
	
	private static final String COLUMN_DEFINITION ="column_definition";
	
	private static final String COLUMN_DEFINITION_INDEX ="index";
	
	private static final String COLUMN_DEFINITION_NAME ="name";
	
	private static final String COLUMN_MAPPER_FIELD_NAME ="field_name";
	
	private static final String COLUMN_MAPPER_FIELD_TYPE ="field_type";
	
	/**
	 * Each column_definition must have exactly this many child elements: field_name and
	 * field_type.
	 */
	private static final int BEAN_FIELD_DEFINITIONS_COUNT =2;
	
	/**
	 * Created eagerly, so getInstance normally returns this object without creating another.
	 */
	private static CSVStructureXmlParser instance = new CSVStructureXmlParser();
	
	public synchronized static CSVStructureXmlParser getInstance(){
		if(instance == null){
			instance = new CSVStructureXmlParser();
		}
		return instance;
	}
	
	private CSVStructureXmlParser(){
		
	}
	
	/**
	 * 解析xml的行结构信息
	 * 
	 * @param code 页面模块业务code
	 * @param xmlPath xml源路径
	 * @return 解析成功后返回一个{@link StructureMetadata}，结构定义异常时抛出{@link EmallException}
	 * @throws DocumentException xml文档读取失败时抛出
	 */
	public StructureMetadata parseXmlMetadata(String code,String xmlPath) throws DocumentException{
		
		// The path is resolved from the classpath root by the class loader.
		InputStream ins = this.getClass().getClassLoader()
                .getResourceAsStream(xmlPath);
		SAXReader reader = new SAXReader();
		Document document;
		try {
			// The stream is closed in finally whether or not reading succeeds.
			document = reader.read(ins);
		} finally {
			ResourceUtils.close(ins);
		}
		
		//检查该xml模板是不是本模块管理的（管理多个csv模块结构解析）
		Node businessCode = document.selectSingleNode(BUSINESS_CODE_XPATH);
		if(!code.equals(businessCode.getText())){
			throw new EmallException("msg","文件解析模板不对应传入的业务码");
		}
		
		//get structure_metadata tag
		Element root = document.getRootElement();
		// structure_metadata must be a direct child of the root element.
		Element structureMetadata = root.element(STRUCTURE_METADATA);
		if(structureMetadata == null){
			throw new EmallException("msg","未找到structure_metadata节点，文档结构定义异常");
		}
		
		//get row_definition tag
		Element row = structureMetadata.element(ROW_DEFINITION);
		RowDefinition rowDefinition = new RowDefinition();
		// Only the direct column_definition children of row_definition are read.
		List<Element> columns = row.elements(COLUMN_DEFINITION);
		Map<Integer ,ColumnDefinition> columnMap =null;
		if(!columns.isEmpty()){
			columnMap = new ConcurrentHashMap<Integer, ColumnDefinition>(columns.size());
			for (int i = 0; i < columns.size(); i++) {
				Element column = columns.get(i);
				ColumnDefinition columnDefinition = new ColumnDefinition();
				// The index attribute must be an integer string; text such as "a" makes
				// Integer.valueOf throw NumberFormatException. A later definition with the same
				// index replaces the earlier one in the map.
				Integer columnIndex = Integer.valueOf(column.attributeValue(COLUMN_DEFINITION_INDEX));
				String columnName = column.attributeValue(COLUMN_DEFINITION_NAME);
				columnDefinition.setIndex(columnIndex);
				columnDefinition.setColumnName(columnName);
				
				List<Element> beanDefinitions = column.elements();
				// The count is checked first, and the loop below then rejects any child whose name
				// is not field_name or field_type.
				if(BEAN_FIELD_DEFINITIONS_COUNT != beanDefinitions.size()){
					throw new EmallException("msg","index值为["+columnIndex+"]的column_definition元素定义，"
									+"column_definition必须只能定义"+BEAN_FIELD_DEFINITIONS_COUNT+"个子节点");
				}
				for(Element beanDefinition: beanDefinitions){
					if(COLUMN_MAPPER_FIELD_NAME.equals(beanDefinition.getName())){
						columnDefinition.setFieldName(beanDefinition.getTextTrim());
					}else if(COLUMN_MAPPER_FIELD_TYPE.equals(beanDefinition.getName())){
						columnDefinition.setFieldType(beanDefinition.getTextTrim());
					}else{
						throw new EmallException("msg","index值为["+columnIndex+"]的column_definition元素定义，" 
										+"存在无法解析的元素："+beanDefinition.getName());
					}
				}				
				columnMap.put(columnIndex, columnDefinition);
			}
			if(columnMap.isEmpty()){
				throw new EmallException("msg","row_definition元素定义异常，其下无子节点");
			}			
			rowDefinition.setColumns(columnMap);
			// The column map becomes the row definition used by CSVParseTools to choose the bean
			// field for each cell.
			return new StructureMetadata(rowDefinition);
		}else{
			throw new EmallException("msg","row_definition元素定义异常，其下无子节点");	
		}		
	}
}
