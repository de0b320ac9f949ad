/*
 * Static helpers for operation logging: they turn objects into property maps through
 * LogManagerHelper.toMap, take the first list element, hand a copied source key map to
 * LogManagerHelper.writeLogTable, and join values into one delimited string.
 */
package com.mellerex.emall.pub.log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceHelper {

	public static Object getFirstObject(List<Object> beanList){
		// A null or empty list yields null instead of throwing.
		if(beanList == null || beanList.size() == 0){
			return null;
		}
		return beanList.get(0);
	}
	
	// 取出对象中指定属性的非空值；未指定属性时返回全部属性
	public static Map<String, Object> getKeyMap(Object object,String[] properties){
		if(object == null){
			return new HashMap<String, Object>();
		}
		Map<String, Object> fromMap = LogManagerHelper.toMap(object);
		if(properties == null || properties.length == 0){
			return fromMap;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		for(int i = 0; i < properties.length; i++){
			String field = properties[i];
			// Names missing from the object or holding null are skipped, so the result has only
			// non-null values.
			if(fromMap.get(field)!=null)
				map.put(field, fromMap.get(field));
		}
		return map;
	}
	
	public static Map<String, Object> mapAddBean(Map<String, Object> map, Object newObj, String[] properties){
		if(map == null){
			map = new HashMap<String, Object>();
		}
		Map<String, Object> fromMap = LogManagerHelper.toMap(newObj);
		if(properties == null || properties.length == 0){
			map.putAll(fromMap);
		}else{
			for(String property : properties){
				// Unlike getKeyMap, null values are stored too and overwrite existing entries.
				map.put(property, fromMap.get(property));
			}
		}
		return map;
	}
	
	public static void writeLog(OperLogBean operLogBean, Map srcKeyMap, Object destBean) {
		Map src = null;
		if(srcKeyMap != null){
			src = new HashMap();
			src.putAll(srcKeyMap);
		}
		try{
			LogManagerHelper.writeLogTable(operLogBean, src, destBean);
		}catch(Throwable e){
			e.printStackTrace();
		}
	}

	// 以"@@poson@@"为分隔符拼接各元素
	static public String combinePlainText(Object[] binds){
		if(binds==null||binds.length==0){
			return null;
		}
		StringBuffer sf = new StringBuffer();
		// Stops before the last element so the separator appears only between elements, e.g. {"a",
		// 1} gives "a@@poson@@1".
		for(int i=0,len=binds.length;i<len-1;i++){
			sf.append( binds[i]);
			sf.append("@@poson@@");
		}
		sf.append( binds[binds.length-1]);
		return sf.toString();
	}
}
