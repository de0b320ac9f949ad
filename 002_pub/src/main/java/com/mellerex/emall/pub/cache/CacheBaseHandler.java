package com.mellerex.emall.pub.cache;

/**
 * <p>
 * Title: CacheBaseHandler
 * </p>
 * <p>
 * Description: 缓存加载类基类，实现ICacheLoader接口
 * </p>
 */
public abstract class CacheBaseHandler implements ICacheLoader
{

    /**
     * Null until setLoadParam is called; subclasses reading it in load() must handle a missing
     * parameter.
     */
    private Object loadParam = null;

    /**
     * 获取缓存加载参数
     * 
     * @return Object缓存加载参数
     */
    public Object getLoadParam()
    {
        return loadParam;
    }

    /**
     * 设置缓存加载参数
     * 
     * @param cacheLoadParam
     *            缓存加载参数
     */
    public void setLoadParam(Object cacheLoadParam)
    {
        // Replaces any earlier parameter; no copy is made.
        this.loadParam = cacheLoadParam;
    }

}
