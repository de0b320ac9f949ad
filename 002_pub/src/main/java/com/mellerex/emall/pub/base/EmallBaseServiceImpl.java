package com.mellerex.emall.pub.base;

import org.apache.log4j.Logger;

/**
 * 
 * @Comment 业务层实现基类
 */
public abstract class EmallBaseServiceImpl implements IEmallBaseService {

	/** Logger对象 */
	protected Logger logger = Logger.getLogger(getClass());
}
