/*
 * Stand-in for the vendor's table DAO interface (com.poson.daopub), which cannot be had:
 * only the methods the project calls. See README.md.
 */
package com.poson.daopub.database;

import com.poson.daopub.database.model.DBTableDataBean;

import java.util.List;
import java.util.Map;

/**
 * Table-name driven data access: a table call runs the statement "<TABLE>_<operation>", a
 * ...BySqlMapId call runs the statement id as given. skip and max of -1 mean every row.
 */
public interface IPublicDAO {

	long getSeqId(String seqName);

	void insert(String tableName, Object param);

	void insertBySqlMapId(String sqlMapId, Object param);

	int update(String tableName, Object param);

	int updateBySqlMapId(String sqlMapId, Object param);

	int delete(String tableName, Object param);

	int deleteBy(String tableName, Object param);

	int deleteBySqlMapId(String sqlMapId, Object param);

	List select(String tableName, Object param);

	List select(String tableName, Object param, int skip, int max);

	List selectWithTranslation(String tableName, Object param);

	List selectWithTranslation(String tableName, Object param, int skip, int max);

	DBTableDataBean selectByKey(String tableName, Object param);

	List selectBySqlMapId(String sqlMapId, Object param);

	List selectBySqlMapId(String sqlMapId, Object param, int skip, int max);

	Object selectFirstRowBySqlMapId(String sqlMapId, Object param);

	Map selectForMap(String tableName, Object param, String keyProperty, String valueProperty);
}
