package com.mellerex.emall.pub.base;

/**
 * 
 * @Comment 业务层基类
 */
public interface IEmallBaseService {
}
