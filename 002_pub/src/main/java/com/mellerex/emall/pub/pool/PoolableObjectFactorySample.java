/*
 * Hands the commons-pool sample a new string whenever the pool needs one, numbering each string
 * and printing the number as it is made.
 */
package com.mellerex.emall.pub.pool;

import org.apache.commons.pool.BasePoolableObjectFactory;

/**
 * 对象池示例的对象工厂：对象池中没有空闲对象时创建新的对象（带序号的字符串）
 */
public class PoolableObjectFactorySample extends BasePoolableObjectFactory {

	private int counter = 0;

	@Override
	public Object makeObject() throws Exception {
		// The count belongs to this factory instance: the first call makes PooledObject-1 and the
		// second makes PooledObject-2.
		counter++;
		System.out.println("创建对象 " + counter);
		return "PooledObject-" + counter;
	}

}
