/*
 * A single-method interface whose implementations map an argument array to a list of key strings.
 */
package com.mellerex.ecss.cache.aop.key;

import java.util.List;

/**
 * 缓存刷新键规则：由被拦截方法的参数得出要刷新的缓存键
 */
public interface KeyJavaRule {

	List<String> getKeys(Object[] params);
}
