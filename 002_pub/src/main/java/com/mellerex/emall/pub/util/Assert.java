/*
 * Guards preconditions: each check throws IllegalArgumentException carrying the caller's message,
 * and each one-argument overload delegates with a fixed default message. Emptiness is judged per
 * type: commons-lang StringUtils for strings, CollectionHelper and MapHelper for collections and
 * maps, and a plain null test for objects and arrays.
 */
package com.mellerex.emall.pub.util;

import com.poson.ibsspub.util.CollectionHelper;
import com.poson.ibsspub.util.MapHelper;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 帮助开发人员确认某个条件必须为真。如果该条件不为真，那么就引发一个<IllegalArgumentException>异常。
 * 
 */
public final class Assert {
    /**
     * 断言一个表达是为真。表达式异常时抛出一个<IllegalArgumentException>异常。
     */
    public static void assertTrue(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 断言一个表达是为真。表达式异常时抛出一个<IllegalArgumentException>异常。
     */
    public static void assertTrue(boolean expression) {
        assertTrue(expression, "[断言失败] - 表达式必须为真.");
    }
    /**
     * 断言变量值大于零。表达式异常时抛出一个<IllegalArgumentException>异常。
     */
    public static void assertGtZero(Long expression, String message) {
        // Null, zero and negative values all fail; only a non-null value above 0 returns, e.g. 1L
        // passes and 0L throws.
        if (expression != null && expression > 0) {
            return;
        }
        throw new IllegalArgumentException(message);
    }
    /**
     * 断言变量值大于零。表达式异常时抛出一个<IllegalArgumentException>异常。
     */
    public static void assertGtZero(Long expression) {
        assertGtZero(expression, "[断言失败] - 表达式必须大于0.");
    }
    /**
     * 断言对象为null。如果不为null抛出一个<IllegalArgumentException>异常。
     */
    public static void assertNull(Object obj, String message) {
        // Passes only for null; any non-null value, even an empty string, throws.
        if (obj != null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 断言对象为null。如果不为null抛出一个<IllegalArgumentException>异常。
     */
    public static void assertNull(Object obj) {
        assertNull(obj, "[断言失败] - 对象必须为null.");
    }

    /**
     * 断言对象不为null。如果为null抛出一个<IllegalArgumentException>异常。
     */
    public static void assertNotNull(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 断言对象不为null。如果为null抛出一个<IllegalArgumentException>异常。
     */
    public static void assertNotNull(Object obj) {
        assertNotNull(obj, "[断言失败] - 对象必须不为null.");
    }


    /**
     * 断言字符串不为空。<code>text</code>必须有长度,表明不为null或empty。
     */
    public static void assertNotEmpty(String text, String message) {
        // StringUtils.isEmpty is true only for null or "", so a blank string such as " " passes.
        if (StringUtils.isEmpty(text))
            throw new IllegalArgumentException(message);
    }

    /**
     * 断言字符串不为空。<code>text</code>必须有长度,表明不为null或empty。
     */
    public static void assertNotEmpty(String text) {
        assertNotEmpty(text, "[断言失败] - 字符串必须要有长度; 必须不为null或empty.");
    }

    /**
     * 断言集合不为空。<code>collection</code>必须不为null或长度不为0。
     */
    public static void assertNotEmpty(Collection<?> collection) {
        // Because the String, Collection and Map overloads share this name, a bare null literal
        // argument does not compile without a cast.
        assertNotEmpty(collection, "[断言失败] - 集合必须不为null或长度不为0.");
    }

    /**
     * 断言集合不为空。<code>collection</code>必须不为null或长度不为0。
     */
    public static void assertNotEmpty(Collection<?> collection, String message) {
        // Emptiness is whatever CollectionHelper.isEmpty reports; this method only turns a true
        // result into the exception.
        if (CollectionHelper.isEmpty(collection)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 断言Map不为空。<code>map</code>必须不为null或长度不为0。
     */
    public static void assertNotEmpty(Map<?, ?> map) {
        assertNotEmpty(map, "[断言失败] - Map必须不为null或长度不为0.");
    }

    /**
     * 断言Map不为空。<code>map</code>必须不为null或长度不为0。
     */
    public static void assertNotEmpty(Map<?, ?> map, String message) {
        if (MapHelper.isEmpty(map)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 断言数组不为空。<code>array</code>必须不为null。
     */
    public static void assertNotNull(Object[] array) {
        // An array argument binds to this overload rather than assertNotNull(Object), since
        // Object[] is more specific; both fail only on null, so an empty array passes.
        assertNotNull(array, "[断言失败] - array必须不为null.");
    }

    /**
     * 断言数组不为空。<code>array</code>必须不为null。
     */
    public static void assertNotNull(Object[] array, String message) {
        if (array == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
