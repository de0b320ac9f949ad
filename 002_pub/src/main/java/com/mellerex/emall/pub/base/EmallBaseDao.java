package com.mellerex.emall.pub.base;

import com.mellerex.emall.pub.util.JDBCHelper;
import com.poson.daopub.database.IPublicDAO;
import com.poson.daopub.database.model.DBTableDataBean;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * @Comment 数据库数据访问层基类
 */
public abstract class EmallBaseDao {

	/** Logger对象 */
	protected Logger logger = Logger.getLogger(getClass());

	/** 不做分页定义 */
	public static final int skip = -1;

	/** 不做分页定义 */
	public static final int max = -1;

	private IPublicDAO publicDAO;

	/**
	 * 获取数据库数据存储对象
	 * 
	 * @return
	 */
	public IPublicDAO getPublicDAO() {
		// Created lazily through JDBCHelper unless a DAO was injected through setPublicDAO first.
		if (publicDAO == null) {
			JDBCHelper jdbcHelper = new JDBCHelper();
			publicDAO = jdbcHelper.getPublicDAO();
		}

		return publicDAO;
	}

	/**
	 * 获取表名称，供继承类实现
	 * 
	 * @return
	 */
	protected abstract String getTableName();

	/**
	 * 设置数据库数据存储对象
	 * 
	 * @param publicDAO
	 */
	public void setPublicDAO(IPublicDAO publicDAO) {
		this.publicDAO = publicDAO;
	}

	/**
	 * 获取序列ID
	 * 
	 * @param seqName
	 * @return
	 */
	public long getSeqId(String seqName) {
		return getPublicDAO().getSeqId(seqName);

	}

	/**
	 * 保存对象
	 * 
	 * @param objParam
	 */
	public void insert(Object objParam) {
		// Table-based operations depend on getTableName from the subclass. The sqlMapId variants
		// do not use it.
		getPublicDAO().insert(getTableName(), objParam);
	}

	/**
	 * 根据sql唯一标识符保存对象
	 * 
	 * @param sqlMapId
	 * @param objParam
	 */
	public void insertBySqlMapId(String sqlMapId, Object objParam) {
		getPublicDAO().insertBySqlMapId(sqlMapId, objParam);
	}

	/**
	 * 按参数更新操作
	 * 
	 * @param objParam
	 * @return
	 */
	public int update(Object objParam) {
		return getPublicDAO().update(getTableName(), objParam);
	}

	/**
	 * 根据sql唯一标识符更新对象
	 * 
	 * @param sqlMapId
	 * @param obj
	 * @return
	 */
	public int update(String sqlMapId, Object obj) {
		return getPublicDAO().updateBySqlMapId(sqlMapId, obj);
	}

	/**
	 * 按参数删除操作
	 * 
	 * @param objParam
	 * @return
	 */
	public int delete(Object objParam) {
		return getPublicDAO().delete(getTableName(), objParam);

	}

	/**
	 * 按参数批量删除
	 * 
	 * @param objParam
	 * @return
	 */
	public int deleteBy(Object objParam) {
		return getPublicDAO().deleteBy(getTableName(), objParam);
	}

	/**
	 * 根据唯一标识符删除对象
	 * 
	 * @param sqlMapId
	 * @param objParam
	 * @return
	 */
	public int deleteBySqlMapId(String sqlMapId, Object objParam) {
		return getPublicDAO().deleteBySqlMapId(sqlMapId, objParam);
	}

	/**
	 * 队表查询
	 * 
	 * @param objParam
	 * @return
	 */
	public List select(Object objParam) {
		return getPublicDAO().select(getTableName(), objParam);
	}

	/**
	 * 队表查询
	 * 
	 * @param objParam
	 * @param skip
	 * @param max
	 * @return
	 */
	public List select(Object objParam, int skip, int max) {
		// Pass skip and max of -1 (the class constants) to mean no paging, as isSelectAll checks.
		return getPublicDAO().select(getTableName(), objParam, skip, max);
	}

	/**
	 * 队表查询
	 * 
	 * @param objParam
	 * @return
	 */
	public List selectWithTranslation(Object objParam) {
		return getPublicDAO().selectWithTranslation(getTableName(), objParam);
	}

	/**
	 * 队表查询
	 * 
	 * @param objParam
	 * @param skip
	 * @param max
	 * @return
	 */
	public List selectWithTranslation(Object objParam, int skip, int max) {
		return getPublicDAO().selectWithTranslation(getTableName(), objParam,
				skip, max);
	}

	/**
	 * 表单队表查询
	 * 
	 * @param objParam
	 * @return
	 */
	public DBTableDataBean selectByKey(Object objParam) {
		return getPublicDAO().selectByKey(getTableName(), objParam);
	}

	/**
	 * 根据sql唯一标识符查询对象
	 * 
	 * @param sqlMapId
	 * @param objParam
	 * @return
	 */
	public List selectBySqlMapId(String sqlMapId, Object objParam) {
		return getPublicDAO().selectBySqlMapId(sqlMapId, objParam);
	}

	/**
	 * 根据sql唯一标识符查询对象
	 * 
	 * @param sqlMapId
	 * @param objQuery
	 * @param skip
	 * @param max
	 * @return
	 */
	public List selectBySqlMapId(String sqlMapId, Object objQuery, int skip,
			int max) {
		return getPublicDAO().selectBySqlMapId(sqlMapId, objQuery, skip, max);
	}

	/**
	 * 获取第一条记录
	 * 
	 * @param sqlMapId
	 * @param objParam
	 * @return
	 */
	public Object selectFirstRowBySqlMapId(String sqlMapId, Object objParam) {
		return getPublicDAO().selectFirstRowBySqlMapId(sqlMapId, objParam);

	}

	/**
	 * 是否全部查询
	 * 
	 * @param skip
	 * @param max
	 * @return
	 */
	public boolean isSelectAll(int skip, int max) {
		// Only both values at -1 mean select everything. A single -1 does not count.
		if (-1 == skip && -1 == max) {
			return true;
		}
		return false;
	}
}
