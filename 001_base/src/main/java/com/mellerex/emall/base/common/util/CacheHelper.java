/*
 * Static wrapper over CacheClient that scopes every key by the calling class. Each method reads
 * its caller's class name from the stack and asks CacheSettingHandler for that class's
 * ObjcacheSettingBean. The bean's type picks the cache, and its key is used as a prefix for the
 * caller's key. It covers plain values, lists and hashes, and loads values and hashes through an
 * ICacheLoader on a miss. Any Exception is caught, logged and turned into a default return of
 * false, -1 or null.
 */
package com.mellerex.emall.base.common.util;

import com.mellerex.ecss.cache.CacheClient;
import com.mellerex.emall.base.common.model.ObjcacheSettingBean;
import com.mellerex.emall.pub.cache.ICacheLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class CacheHelper {
	
	/**
	 * Shared by all methods to log caught exceptions together with their stack traces.
	 */
	private static Logger log = Logger.getLogger(CacheHelper.class);
	
	/**
	 * 删除缓存数据
	 * @param key
	 * @return
	 */
	public static boolean del(String key) {
		try {
			// Frame 0 is this method and frame 1 its direct caller, so the settings used are those
			// of the class that called the helper. A call routed through another wrapper class
			// picks up that class's settings instead. If getCacheSetting returns null, the next
			// line throws a NullPointerException, which the catch turns into false.
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			// The stored key is the configured prefix joined to the caller's key, e.g. prefix "P_"
			// and key "42" give "P_42". Every method joins keys the same way, so values written by
			// one method are found by the others.
			return CacheClient.del(settingBean.getType(), settingBean.getKey() + key);
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return false;
	}
	
	/**
	 * 获取缓存对象，如果缓存中没有此对象，则调用loader接口加载，并将结果放入缓存
	 * @param key
	 * @param cacheLoader
	 * @return
	 */
	public static Object get(String key, ICacheLoader cacheLoader) {
		Object cacheObj = null;
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			cacheObj = CacheClient.get(settingBean.getType(), settingBean.getKey() + key);
			// On a miss the loader runs and its result is cached. A null load is returned but not
			// stored, so the loader runs again on the next miss. A hit never calls the loader.
			if (cacheObj == null) {
				cacheObj = cacheLoader.load();
				if (cacheObj != null) {
					CacheClient.put(settingBean.getType(), settingBean.getKey() + key, cacheObj);
				}
			}
		} catch(Exception e){
			// A failure after the loader ran still returns the loaded value, which may not have
			// been cached.
			log.error(e.toString(), e);
		}
		return cacheObj;
	}
	
	/**
	 * 新增缓存对象
	 * @param key
	 * @param obj
	 * @return
	 */
	public static boolean put(String key, Object obj) {
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			// Overwrites any stored value without a check; returns CacheClient's result, or false
			// after a failure.
			return CacheClient.put(settingBean.getType(), settingBean.getKey() + key, obj);
		} catch(Exception e){
			log.error(e.toString(), e);
		}
		return false;
	}

	/**
	 * 获取列表的长度
	 * @param key
	 * @return
	 */
	public static long getListLen(String key) {
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			return CacheClient.getLLen(settingBean.getType(), settingBean.getKey() + key);
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		// -1 marks a failure, keeping it apart from a real length of 0.
		return -1;
	}
	
	/**
	 * 获取列表对象
	 * @param key
	 * @param index
	 * @return
	 */
	public static Object getListObj(String key, int index) {
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			return CacheClient.getLObj(settingBean.getType(), settingBean.getKey() + key, index);
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return null;
	}
	
	/**
	 * 新增列表对象
	 * @param key
	 * @param obj
	 * @return
	 */
	public static boolean addListObj(String key, Object obj) {
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			return CacheClient.addLObj(settingBean.getType(), settingBean.getKey() + key, obj);
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return false;
	}
	
	/**
	 * 修改列表对象
	 * @param key
	 * @param index
	 * @param obj
	 * @return
	 */
	public static boolean setListObj(String key, int index, Object obj) {
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			return CacheClient.setLObj(settingBean.getType(), settingBean.getKey() + key, index, obj);
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return false;
	}
	
	/**
	 * 删除列表对象
	 * @param key
	 * @param index
	 * @return
	 */
	public static boolean delListObj(String key, int index) {
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			return CacheClient.delLObj(settingBean.getType(), settingBean.getKey() + key, index);
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return false;
	}
	
	/**
	 * 获取HASH缓存单个对象，如果缓存中没有此对象，则将遍历后的所有HASH对象放入
	 * @param key 大key
	 * @param hKey 小key(HASH内部)
	 * @param cacheLoader
	 * @return
	 */
	public static Object getHashObj(String key, String hKey, ICacheLoader cacheLoader) {
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			// The hash is filled only when its key is absent. An existing hash is never reloaded,
			// so a missing hKey inside it gets whatever getHObj returns for an absent field, not a
			// new load.
			if (!CacheClient.exists(settingBean.getType(), settingBean.getKey() + key)) {
				Object cacheObj = cacheLoader.load();
				// Only a non-null Map result is written; any other loader result leaves the cache
				// untouched before the lookup below.
				if (cacheObj != null && cacheObj instanceof Map) {
					Map cacheHash = (Map)cacheObj;
					Set set = cacheHash.keySet();
					Iterator it = set.iterator();
					while (it.hasNext()) {
						// Map keys must be Strings. Any other key type throws ClassCastException
						// mid-loop, leaving the fields written so far in the hash, and the method
						// returns null.
						String vKey = (String)it.next();
						CacheClient.putHObj(settingBean.getType(), settingBean.getKey() + key, vKey, cacheHash.get(vKey));
					}
					// The map itself is also stored under the prefix plus "HASH_" plus key; both
					// overloads read the hash instead.
					CacheClient.put(settingBean.getType(), settingBean.getKey() + "HASH_" + key, cacheObj);
				}
			}
			return CacheClient.getHObj(settingBean.getType(), settingBean.getKey() + key, hKey);
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return null;
	}
	
	/**
	 * 获取HASH缓存MAP对象，如果缓存中没有此对象，则将遍历后的所有HASH对象放入
	 * @param key 大key
	 * @param cacheLoader
	 * @return
	 */
	public static Map getHashObj(String key, ICacheLoader cacheLoader) {
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			if (!CacheClient.exists(settingBean.getType(), settingBean.getKey() + key)) {
				Object cacheObj = cacheLoader.load();
				if (cacheObj != null && cacheObj instanceof Map) {
					Map cacheHash = (Map)cacheObj;
					Set set = cacheHash.keySet();
					Iterator it = set.iterator();
					while (it.hasNext()) {
						String vKey = (String)it.next();
						CacheClient.putHObj(settingBean.getType(), settingBean.getKey() + key, vKey, cacheHash.get(vKey));
					}
					CacheClient.put(settingBean.getType(), settingBean.getKey() + "HASH_" + key, cacheObj);
				}
			}
			// Built from the hash, so entries put or deleted since the load are seen.
			Map hash = new HashMap();
			// If getHKeys gives null, this loop throws and the catch returns null.
			for (String hKey : CacheClient.getHKeys(settingBean.getType(), settingBean.getKey() + key)) {
				hash.put(hKey, CacheClient.getHObj(settingBean.getType(), settingBean.getKey() + key, hKey));
			}
			return hash;
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return null;
	}
	
	/**
	 * 新增HASH对象
	 * @param key 大key
	 * @param hKey 小key(HASH内部)
	 * @param obj
	 * @return
	 */
	public static boolean putHashObj(String key, String hKey, Object obj) {
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			return CacheClient.putHObj(settingBean.getType(), settingBean.getKey() + key, hKey, obj);
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return false;
	}
	
	/**
	 * 删除HASH对象
	 * @param key 大key
	 * @param hKey 小key(HASH内部)
	 * @return
	 */
	public static boolean delHashObj(String key, String hKey) {
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			return CacheClient.delHObj(settingBean.getType(), settingBean.getKey() + key, hKey);
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return false;
	}
	
	/**
	 * 获取HASH对象所有hKey
	 * @param key
	 * @return
	 */
	public static Set<String> getHashKeys(String key) {
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			return CacheClient.getHKeys(settingBean.getType(), settingBean.getKey() + key);
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return null;
	}
	
	/**
	 * 判断KEY是否存在
	 * @param key
	 * @return
	 */
	public static boolean containsKey(String key) {
		try {
			String className = new Throwable().getStackTrace()[1].getClassName();
			ObjcacheSettingBean settingBean = CacheSettingHandler.getInstance().getCacheSetting(className);
			// Tests the same prefixed key that both getHashObj overloads check before loading.
			return CacheClient.exists(settingBean.getType(), settingBean.getKey() + key);
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return false;
	}
	
}
