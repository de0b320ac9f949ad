/*
 * Keeps an in-process, static store of values grouped by cache type, where each type maps keys to
 * a plain object, a list wrapper or a hash wrapper. Every public method is static synchronized, so
 * one class-wide lock guards all spaces, and the private helpers are called only from inside those
 * methods. The list and hash helpers look up or create the wrapper and throw when the key holds
 * another kind of value. The removal methods drop the key once its list or hash becomes empty.
 */
package com.mellerex.ecss.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 对象缓存客户端：本进程内的缓存。每个缓存类型(type)一个空间，键(key)下存一个对象、一个列表或一个HASH；
 * 对不是该种值的键做列表/HASH操作时抛出IllegalStateException。对象按引用保存，不做复制。
 */
public class CacheClient {

	/** 列表值 */
	private static class ListValue {
		/**
		 * Elements stay in insertion order, and null elements are accepted; getLObj reads a stored
		 * null back the same way as an out-of-range index.
		 */
		private final List<Object> items = new ArrayList<Object>();
	}

	/** HASH值 */
	private static class HashValue {
		/**
		 * LinkedHashMap keeps field order, but getHKeys copies the keys into a HashSet, so callers
		 * never see that order.
		 */
		private final Map<String, Object> fields = new LinkedHashMap<String, Object>();
	}

	/**
	 * Maps a type to its key space; spaces are created on first use and never removed.
	 */
	private static final Map<String, Map<String, Object>> spaces = new HashMap<String, Map<String, Object>>();

	/**
	 * Creates the space on any access, so even a read such as get or exists registers the type.
	 */
	private static Map<String, Object> space(String type) {
		Map<String, Object> space = spaces.get(type);
		if (space == null) {
			space = new HashMap<String, Object>();
			spaces.put(type, space);
		}
		return space;
	}

	/**
	 * Returns null when the key is absent and create is false; when create is true, a new empty
	 * list is stored under the absent key before the kind check.
	 */
	private static ListValue list(String type, String key, boolean create) {
		Object value = space(type).get(key);
		if (value == null && create) {
			value = new ListValue();
			space(type).put(key, value);
		}
		// A plain object or hash under the key is rejected, not replaced.
		if (value != null && !(value instanceof ListValue)) {
			throw new IllegalStateException(type + "/" + key + " 不是列表");
		}
		return (ListValue) value;
	}

	/**
	 * Same contract as list, for hash values.
	 */
	private static HashValue hash(String type, String key, boolean create) {
		Object value = space(type).get(key);
		if (value == null && create) {
			value = new HashValue();
			space(type).put(key, value);
		}
		if (value != null && !(value instanceof HashValue)) {
			throw new IllegalStateException(type + "/" + key + " 不是HASH");
		}
		return (HashValue) value;
	}

	/**
	 * 删除键(任何种类的值)，键存在时返回true
	 */
	public static synchronized boolean del(String type, String key) {
		// Works for any kind of value, so a list or hash is dropped whole.
		return space(type).remove(key) != null;
	}

	/**
	 * 取对象，没有时返回null
	 */
	public static synchronized Object get(String type, String key) {
		Object value = space(type).get(key);
		// The wrappers are never returned to callers; reading a list or hash key as an object is
		// an error.
		if (value instanceof ListValue || value instanceof HashValue) {
			throw new IllegalStateException(type + "/" + key + " 不是对象");
		}
		return value;
	}

	/**
	 * 存对象(替换键原有的值)；对象为null时删除键
	 */
	public static synchronized boolean put(String type, String key, Object obj) {
		// A null object removes the key instead, so exists then returns false; a list or hash
		// under the key is replaced without any kind check.
		if (obj == null) {
			space(type).remove(key);
		} else {
			space(type).put(key, obj);
		}
		return true;
	}

	/**
	 * True for any kind of value, and unlike get it never throws.
	 */
	public static synchronized boolean exists(String type, String key) {
		return space(type).containsKey(key);
	}

	/**
	 * 列表长度，键不存在时为0
	 */
	public static synchronized long getLLen(String type, String key) {
		ListValue list = list(type, key, false);
		// An absent key gives 0, but a key holding a non-list still throws from list.
		return list == null ? 0 : list.items.size();
	}

	/**
	 * 取列表第index个对象(从0起)，越界时返回null
	 */
	public static synchronized Object getLObj(String type, String key, int index) {
		ListValue list = list(type, key, false);
		// Example: with two items, index 2 or -1 returns null.
		if (list == null || index < 0 || index >= list.items.size()) {
			return null;
		}
		return list.items.get(index);
	}

	/**
	 * 在列表末尾加入对象，键不存在时新建列表
	 */
	public static synchronized boolean addLObj(String type, String key, Object obj) {
		// Creates the list on the first add, so addLObj on a new key followed by getLLen gives 1.
		list(type, key, true).items.add(obj);
		return true;
	}

	/**
	 * 替换列表第index个对象，越界时返回false
	 */
	public static synchronized boolean setLObj(String type, String key, int index, Object obj) {
		ListValue list = list(type, key, false);
		if (list == null || index < 0 || index >= list.items.size()) {
			return false;
		}
		list.items.set(index, obj);
		return true;
	}

	/**
	 * 删除列表第index个对象，越界时返回false；列表删空后键也删除
	 */
	public static synchronized boolean delLObj(String type, String key, int index) {
		ListValue list = list(type, key, false);
		if (list == null || index < 0 || index >= list.items.size()) {
			return false;
		}
		// index is an int, so this is List.remove(int) by position, not removal of an equal
		// object.
		list.items.remove(index);
		// Example: removing index 0 from a one-item list empties it, the key goes, and exists
		// returns false afterwards.
		if (list.items.isEmpty()) {
			space(type).remove(key);
		}
		return true;
	}

	/**
	 * 设置HASH中hKey的对象，键不存在时新建HASH
	 */
	public static synchronized boolean putHObj(String type, String key, String hKey, Object obj) {
		// A null obj is stored as a field; getHObj then returns null, yet delHObj still finds the
		// field through containsKey.
		hash(type, key, true).fields.put(hKey, obj);
		return true;
	}

	/**
	 * 取HASH中hKey的对象，没有时返回null
	 */
	public static synchronized Object getHObj(String type, String key, String hKey) {
		HashValue hash = hash(type, key, false);
		// Null for an absent key, an absent field and a field holding null alike.
		return hash == null ? null : hash.fields.get(hKey);
	}

	/**
	 * 删除HASH中的hKey，存在时返回true；HASH删空后键也删除
	 */
	public static synchronized boolean delHObj(String type, String key, String hKey) {
		HashValue hash = hash(type, key, false);
		// Uses containsKey rather than get, so a field holding null is still removed and reported
		// as true.
		if (hash == null || !hash.fields.containsKey(hKey)) {
			return false;
		}
		hash.fields.remove(hKey);
		if (hash.fields.isEmpty()) {
			space(type).remove(key);
		}
		return true;
	}

	/**
	 * HASH的所有hKey(副本)，键不存在时为空集
	 */
	public static synchronized Set<String> getHKeys(String type, String key) {
		HashValue hash = hash(type, key, false);
		// A new set on each call, so changing it does not affect the cache.
		return hash == null ? new HashSet<String>() : new HashSet<String>(hash.fields.keySet());
	}
}
