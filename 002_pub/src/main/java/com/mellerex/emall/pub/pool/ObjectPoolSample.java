/*
 * Borrows an object from an Apache Commons Pool GenericObjectPool built on
 * PoolableObjectFactorySample, prints it and returns it, one hundred times in a row, then closes
 * the pool.
 */
package com.mellerex.emall.pub.pool;

import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

public class ObjectPoolSample {

	
	public static void main(String[] args) {
		Object obj = null;
		// 创建PoolableObjectFactory实例
		PoolableObjectFactory factory = new PoolableObjectFactorySample();
		ObjectPool pool = new GenericObjectPool(factory);
		try {
			// 通过对象池获得对象实例
			for (long i = 0; i < 100; i++) {
				System.out.println("== " + i + " ==");
				// Each borrow is returned in the same iteration and obj is reset to null, so the
				// finally block only returns an object still held when an exception breaks the
				// loop.
				obj = pool.borrowObject();
				System.out.println(obj);
				pool.returnObject(obj);
				obj = null;
			}
			// 对象均已还回，finally中无需再次返还
			obj = null;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 将对象实例还回到对象池的代码放入到finally块中，以保证程序出现异常时对象一定被还回到对象池中
			try {
				// 返还对象
				if (obj != null)
					pool.returnObject(obj);
				// 关闭对象池
				pool.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
