/*
 * Writes audit rows for table changes into TB_PM_OPER_LOG, through a DAO bean looked up once from
 * the Spring web context. init must run first: while publicDAO is null, writeLogTable returns
 * early and the lookups give null. writeLogTable branches on the bean's log type and turns the
 * affected beans into property maps with toMap, minus the extra query attributes. It then maps
 * each property to its column through the iBATIS result map of "<table>_select" and builds an
 * HTML-escaped note capped at 3000 characters. Every inserted row takes a new id from the
 * SQ_PM_LOG_ID sequence.
 */
package com.mellerex.emall.pub.log;

import com.ibatis.sqlmap.engine.impl.SqlMapClientImpl;
import com.ibatis.sqlmap.engine.mapping.result.BasicResultMapping;
import com.ibatis.sqlmap.engine.mapping.result.ResultMapping;
import com.ibatis.sqlmap.engine.mapping.statement.MappedStatement;
import com.poson.daopub.database.IPublicDAO;
import com.poson.daopub.database.impl.PublicDAOImpl;
import com.poson.ibsspub.util.CollectionHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.util.HtmlUtils;

public class LogManagerHelper {
	private static Logger log = Logger.getLogger(LogManagerHelper.class);
	/**
	 * Name of the sequence that supplies each log row's id.
	 */
	private static String SQ_PM_OPER_LOG = "SQ_PM_LOG_ID";
	/**
	 * 操作日志表名
	 */
	public final static String TB_PM_OPER_LOG = "TB_PM_OPER_LOG";

	/**
	 * Set only by init in this class and shared by every static method here.
	 */
	private static IPublicDAO publicDAO;

	/**
	 * 初始化，从springframework中获取publicTableDAO对象
	 * 
	 * @param sc
	 */
	public static void init(ServletContext sc) {
		// Only a call that finds publicDAO still null looks up the bean; later calls keep the
		// existing DAO.
		if (publicDAO == null) {
			BeanFactory fac = WebApplicationContextUtils.getWebApplicationContext(sc);
			publicDAO = (IPublicDAO) fac.getBean("publicTableDAO");
		}
	}

	public static IPublicDAO getPublicDAO() {
		return publicDAO;
	}

	/**
	 * 构建日志内容，并写入日志表
	 * 
	 * @param operLog
	 *            日志Bean对象
	 * @param srcKeyMap
	 *            源对象中的主键属性值对象Map
	 * @param newBean
	 *            更新后的新对象
	 */
	public static void writeLogTable(OperLogBean operLog, Map srcKeyMap, Object newBean) {
		// Does nothing without a bean or before init has run. A log type other than the five
		// handled strings also writes no row, though modiDate is still set.
		if (operLog == null || publicDAO == null)
			return;

		// 设置modiDate
		operLog.setModiDate(new Date());

		// INSERT and SELECT log only the new bean, as a single row.
		if ("INSERT".equals(operLog.getLogType()) || "SELECT".equals(operLog.getLogType())) {
			if (newBean == null)
				return;
			// 插入之前没有记录 只会有新记录
			long seq = publicDAO.getSeqId(SQ_PM_OPER_LOG);
			operLog.setLogId(seq);
			String addLogNote = getBeanInfo(operLog.getTabName(), newBean, operLog.getLogType());
			operLog.setLogNote(addLogNote);
			publicDAO.insert(TB_PM_OPER_LOG, operLog);

		} else if ("UPDATE".equals(operLog.getLogType())) {
			// 原纪录
			Object updateSrcBean = CollectionHelper.getFirst(getSrcBeanByKeyMap(operLog.getTabName(),
					srcKeyMap));

			// The stored record is fetched by srcKeyMap. If none is obtained, or newBean is null,
			// nothing is logged.
			if (updateSrcBean == null || newBean == null)
				return;
			long seq = publicDAO.getSeqId(SQ_PM_OPER_LOG);
			operLog.setLogId(seq);
			String updateLogNote = compareBean(operLog.getTabName(), srcKeyMap, updateSrcBean, newBean);
			operLog.setLogNote(updateLogNote);
			publicDAO.insert(TB_PM_OPER_LOG, operLog);

		} else if ("DELETE".equals(operLog.getLogType())) {
			
			// 通过主键查询原纪录
			List delSrcBeanList = getSrcBeanByKeyMap(operLog.getTabName(), srcKeyMap);

			// A failed query gives null and logs nothing; an empty list loops zero times.
			if (delSrcBeanList == null)
				return;
			
			//删除多条
			int logSize = delSrcBeanList.size();
			// Example: a key matching 350 records writes 200 log rows, one for each of the first
			// 200 records in list order.
			if (logSize > 200)
				logSize = 200;  //大于200条，只记录200条
			
			// The same OperLogBean is reused for every row, and only its id and note change
			// between inserts.
			for (int i=0;i<logSize;i++){
				long seq = publicDAO.getSeqId(SQ_PM_OPER_LOG);
				operLog.setLogId(seq);
				String delLogNote = getBeanInfo(operLog.getTabName(),
						delSrcBeanList.get(i),operLog.getLogType());
				operLog.setLogNote(delLogNote);
				publicDAO.insert(TB_PM_OPER_LOG, operLog);
			}
			
		} else if ("AUDIT".equals(operLog.getLogType())) {
			// 只记录新对象
			if (newBean == null)
				return;
			long seq = publicDAO.getSeqId(SQ_PM_OPER_LOG);
			operLog.setLogId(seq);
			String addLogNote = getBeanInfo(operLog.getTabName(), newBean, operLog.getLogType());
			operLog.setLogNote(addLogNote);
			publicDAO.insert(TB_PM_OPER_LOG, operLog);
		}
	}

	/**
	 * 查询原记录
	 * 
	 * @param tableName
	 * @param srcKeyMap
	 * @return
	 */
	private static List getSrcBeanByKeyMap(String tableName, Map srcKeyMap) {
		// Returns null, not an empty list, when the DAO is missing or the query throws. The
		// exception is printed and logged at info level.
		if (publicDAO == null)
			return null;
		List recordList = null;
		try {
			recordList = publicDAO.select(tableName, srcKeyMap);
		} catch (Exception e) {
			e.printStackTrace();
			log.info("日志操作-查询表" + tableName + " 出错，" + e.getMessage());
		}
		return recordList;
	}

	/**
	 * 比较新旧对象
	 * 
	 * @param tableName
	 *            表名
	 * @param srcKeyMap
	 *            主键属性值Map
	 * @param srcBean
	 *            源对象
	 * @param newBean
	 *            新对象
	 * @return
	 */
	private static String compareBean(String tableName, Map srcKeyMap, Object srcBean, Object newBean) {
		// The note is a header span, then "||column:value" for each property that has a value in
		// srcKeyMap, then an old and new span pair for each property whose new value is non-null
		// and differs from the old one. Example: source {name:A, id:1}, new {name:B, id:1} and key
		// {id:1} give the id pair, followed by the name change from A to B. Only the source map's
		// keys are visited, in the map's iteration order.
		String logNote = "";
		StringBuffer logContent = new StringBuffer();
		StringBuffer hdContent = new StringBuffer();
		StringBuffer mainContent = new StringBuffer();

		logContent.append("<span class='logHeaderClass'>UPDATE 数据表" + tableName + "</span>\n");

		Map srcMap = removeExtraAttr(toMap(srcBean));
		Map newMap = removeExtraAttr(toMap(newBean));

		Iterator it = srcMap.keySet().iterator();

		while (it.hasNext()) {
			Object key = it.next();
			// Skips properties with the nameOf prefix. A null from translateProperty (a CLOB or
			// BLOB column, or no DAO) drops the property entirely.
			if (key == null || key.toString().startsWith("nameOf"))
				continue;

			String field = translateProperty(tableName, key.toString());
			if (field == null)
				continue;

			Object srcValue = srcMap.get(key);
			Object newValue = newMap.get(key);
			
			// Key pairs take their value from srcKeyMap, not from the bean, and are written even
			// when unchanged.
			if (srcKeyMap.get(key) != null) // 目标Bean主键
				hdContent.append("||" + field + ":" + escape(srcKeyMap.get(key)));
			
			if((newValue == null) && (srcValue == null))
				continue;
			
			//新记录有值
			if (newValue != null){
				//新旧不同才记录
				if (!newValue.equals(srcValue)){
					mainContent.append("||\n");
					mainContent.append("<span class='oldLogClass'>原 " + field + ":" + escape(srcValue) + "</span>\n");//原
					mainContent.append("<span class='newLogClass'>新 " + field + ":" + escape(newValue) + "</span>\n");//新
				}
			}
		}
		
		logContent.append(hdContent.toString()).append(mainContent.toString());
		logContent.append("\n");
		// The note keeps only its first 3000 characters, markup included.
		if (logContent.toString().length() > 3000)
			logNote = logContent.toString().substring(0, 3000);
		else
			logNote = logContent.toString();
		return logNote;
	}
	
	/**
	 * 获取当前插入对象的信息
	 * @param tableName
	 * @param object
	 * @param operateType
	 * @return
	 */
	private static String getBeanInfo(String tableName, Object object, String operateType){
		// Lists each non-empty, non-nameOf property as a "column:value" line under a header that
		// names the operation and table, with the same 3000-character cap as compareBean.
		String logNote = "";
		StringBuffer logContent = new StringBuffer();

		logContent.append("<span class='logHeaderClass'>" + operateType + " 数据表" + tableName + "</span>\n");
		
		Map srcMap = removeExtraAttr(toMap(object));  //obejct属性值

		Iterator it = srcMap.keySet().iterator();
	
		while (it.hasNext()) {
			Object key = it.next();
		
			Object srcValue = srcMap.get(key);
			if (key.toString().startsWith("nameOf"))
				continue;
	
			String field = translateProperty(tableName, key.toString());
			if (field == null)
				continue;
	
			logContent.append(field + ":" + escape(srcValue) + "\n");

		}
		if (logContent.toString().length() > 3000)
			logNote = logContent.toString().substring(0, 3000);
		else
			logNote = logContent.toString();
		
		return logNote;
	}
	

	/**
	 * A value as text for the log note, with the markup characters escaped (& < > " ').
	 */
	private static String escape(Object value) {
		// A null value is rendered as the text "null", as happens for an old value that was empty
		// in compareBean.
		return HtmlUtils.htmlEscape(String.valueOf(value), "UTF-8");
	}

	/**
	 * Using Object.class as the stop class reads the fields of every class in the hierarchy below
	 * Object.
	 */
	static Map<String, Object> toMap(Object objBean) {
		return toMap(objBean, Object.class);
	}

	/**
	 * A Map is returned as is, so removeExtraAttr then removes keys from the caller's own map. For
	 * any other object, fields are read from the runtime class upward, static fields included.
	 * Null values and values whose text is empty are left out. A null bean gives an empty map. A
	 * superclass field with the same name as a subclass field overwrites it, because superclasses
	 * are read later.
	 */
	static Map<String, Object> toMap(Object objBean, Class clazz) {
		if (objBean instanceof Map)
			return (Map) objBean;

		Map<String, Object> mapBean = new HashMap<String, Object>();

		if (objBean != null) {

			Class fieldClass = objBean.getClass();
			while (true) {
				// Stops when the current class is clazz or one of its supertypes.
				if (fieldClass.isAssignableFrom(clazz))
					break;
				Field[] fields = fieldClass.getDeclaredFields();
				for (Field field : fields) {
					if (!Modifier.isPublic(field.getModifiers())) {
						field.setAccessible(true); // 不让检查Java权限
					}
					try {
						Object val = field.get(objBean);
						if (val != null && !"".equals(val.toString()))
							mapBean.put(field.getName(), field.get(objBean));
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
				fieldClass = fieldClass.getSuperclass();
				// Ends the walk before Object, so Object's own fields are never read.
				if (fieldClass == Object.class) {
					break;
				}
			}
		}

		return mapBean;
	}

	/**
	 * 除去map中的额外属性
	 * 
	 * @param map
	 */
	private static Map<String, Object> removeExtraAttr(Map<String, Object> map) {
		// Changes and returns the same map; a null map passes through unchanged.
		if (map != null) {
			map.remove("extraCondition");
			map.remove("extraOrderColumns");
			map.remove("extraHint"); // oracle hint
			map.remove("extraColumn1");
			map.remove("extraColumn2");
			map.remove("extraColumn3");
		}
		return map;
	}

	/**
	 * 转换对象属性名称为dao(table)字段名称 目前只能在ibatis操作中使用,且映射文件中tableName_select的id要一致
	 * 
	 * @param tableName
	 *            表名
	 * @param property
	 *            映射文件中tabelDAO顶层标签描述
	 * @return
	 */
	private static String translateProperty(String tableName, String property) {
		// Looks up the statement "<tableName>_select" and returns the column name of the result
		// mapping whose property matches. Example: a property cityId mapped to column CITY_ID
		// gives CITY_ID. A property with no mapping is returned unchanged. The casts require
		// publicDAO to be a PublicDAOImpl backed by a SqlMapClientImpl.
		if (publicDAO == null)
			return null;
		// 取得SqlMapClient
		SqlMapClientImpl sqlMapClient = (SqlMapClientImpl) ((PublicDAOImpl) publicDAO)
				.getSqlMapClient();
		// 根据表名（即_select ID后缀）获取mappedStatement
		MappedStatement mappedStatement = sqlMapClient.getMappedStatement(tableName + "_select");
		// 取得结果集resultMappings集合
		ResultMapping[] resultMappings = mappedStatement.getResultMap().getResultMappings();
		// 遍历所有result节点解析property
		for (ResultMapping m : resultMappings) {
			BasicResultMapping mapping = (BasicResultMapping) m;
			if (property.equals(mapping.getPropertyName())) {
				if (mapping.getJdbcType() == Types.CLOB
						|| mapping.getJdbcType() == Types.BLOB) { // 如果字段类型为clob、blob数据类型则不需要插入记录
					return null;
				}
				return mapping.getColumnName();
			}
		}
		return property;
	}
}
