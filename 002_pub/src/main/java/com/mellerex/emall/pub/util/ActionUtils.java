/*
 * Holds the request-action codes and case-insensitive checks against them, so callers test a mode
 * parameter with a helper instead of a literal.
 */
package com.mellerex.emall.pub.util;

/**
 * Action 相关公共支持类
 */
public class ActionUtils {

    /**
     * 查看
     */
    public static final String VIEW = "VIEW";
    /**
     * 修改
     */
    public static final String UPDATE = "UPDATE";
    /**
     * 删除
     */
    public static final String DELETE = "DELETE";
    /**
     * 新增
     */
    public static final String INSERT = "INSERT";
    /**
     * 查询
     */
    public static final String SELECT = "SELECT";
    
    public static final String AUDIT = "AUDIT";

    /**
     * 判断是否是查看请求
     * @param s:"VIEW"
     */
    public static boolean isView(String s) {
        // Calls equalsIgnoreCase on the constant, so null gives false and "view" or "View" gives
        // true; the other checks work the same way.
        return VIEW.equalsIgnoreCase(s);
    }

    /**
     * 判断是否是修改请求
     * @param s:"UPDATE"
     */
    public static boolean isUpdate(String s) {
        return UPDATE.equalsIgnoreCase(s);
    }

    /**
     * 判断是否是删除请求
     * @param s:"DELETE"
     */
    public static boolean isDelete(String s) {
        return DELETE.equalsIgnoreCase(s);
    }

    /**
     * 判断是否是插入请求
     * @param s:"INSERT"
     */
    public static boolean isInsert(String s) {
        return INSERT.equalsIgnoreCase(s);
    }

    /**
     * 判断是否是查询请求
     * @param s:"SELECT"
     */
    public static boolean isSelect(String s) {
        return SELECT.equalsIgnoreCase(s);
    }

}
