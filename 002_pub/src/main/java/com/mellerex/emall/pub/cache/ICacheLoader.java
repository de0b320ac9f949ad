package com.mellerex.emall.pub.cache;

/**
 * <p>
 * Title: ICacheLoader
 * </p>
 * <p>
 * Description: 缓存数据初始化接口
 * </p>
 */
public interface ICacheLoader
{

    /**
     * 需要被缓存的数据初始化
     * 
     * @return Object被缓存的数据
     */
    public Object load();

}
