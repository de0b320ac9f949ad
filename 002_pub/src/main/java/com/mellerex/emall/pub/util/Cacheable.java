/*
 * Loader that CacheMap calls to refresh a key whose entry has expired.
 */
package com.mellerex.emall.pub.util;

public interface Cacheable {

	public Object getValue(Object key);
}
