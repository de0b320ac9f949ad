/*
 * Stand-in for the vendor's iBatis table DAO (com.poson.daopub), which cannot be had. It runs the
 * statements of an iBatis 2 SqlMapClient built from sqlmap-config.xml on the classpath over the
 * Spring DataSource. See README.md.
 */
package com.poson.daopub.database.impl;

import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;
import com.ibatis.sqlmap.client.SqlMapSession;
import com.poson.daopub.database.IPublicDAO;
import com.poson.daopub.database.model.DBTableDataBean;
import com.poson.ibsspub.exception.CRMException;
import com.poson.ibsspub.util.CollectionHelper;

import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DataSourceUtils;

/**
 * Table calls run the statement "<TABLE>_insert", "_update", "_delete" (by key), "_deleteBy" (by
 * the fields set), "_select", "_selectByKey" or "_selectWithTranslation"; ...BySqlMapId calls run
 * the id as given. Every call borrows the DataSource's connection (the Spring transaction's one, if
 * any).
 */
public class PublicDAOImpl implements IPublicDAO {

	private static final String SQLMAP_CONFIG = "sqlmap-config.xml";

	private DataSource dataSource;

	private SqlMapClient sqlMapClient;

	/** One unit of work on a session bound to a borrowed connection */
	private interface SqlMapCallback {
		Object doInSqlMap(SqlMapSession session) throws SQLException;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public synchronized SqlMapClient getSqlMapClient() {
		if (sqlMapClient == null) {
			try {
				Reader reader = Resources.getResourceAsReader(SQLMAP_CONFIG);
				sqlMapClient = SqlMapClientBuilder.buildSqlMapClient(reader);
				reader.close();
			} catch (IOException e) {
				throw new CRMException("", "无法读取" + SQLMAP_CONFIG, e);
			}
		}
		return sqlMapClient;
	}

	private Object execute(SqlMapCallback callback) {
		Connection conn = DataSourceUtils.getConnection(dataSource);
		SqlMapSession session = getSqlMapClient().openSession(conn);
		try {
			return callback.doInSqlMap(session);
		} catch (SQLException e) {
			throw new CRMException("", e.getMessage(), e);
		} finally {
			session.close();
			DataSourceUtils.releaseConnection(conn, dataSource);
		}
	}

	public long getSeqId(final String seqName) {
		return ((Long) execute(new SqlMapCallback() {
			public Object doInSqlMap(SqlMapSession session) throws SQLException {
				Statement stmt = session.getCurrentConnection().createStatement();
				try {
					ResultSet rs = stmt.executeQuery("SELECT NEXT VALUE FOR " + seqName);
					rs.next();
					return rs.getLong(1);
				} finally {
					stmt.close();
				}
			}
		})).longValue();
	}

	public void insert(String tableName, Object param) {
		insertBySqlMapId(tableName + "_insert", param);
	}

	public void insertBySqlMapId(final String sqlMapId, final Object param) {
		execute(new SqlMapCallback() {
			public Object doInSqlMap(SqlMapSession session) throws SQLException {
				return session.insert(sqlMapId, param);
			}
		});
	}

	public int update(String tableName, Object param) {
		return updateBySqlMapId(tableName + "_update", param);
	}

	public int updateBySqlMapId(final String sqlMapId, final Object param) {
		return ((Integer) execute(new SqlMapCallback() {
			public Object doInSqlMap(SqlMapSession session) throws SQLException {
				return session.update(sqlMapId, param);
			}
		})).intValue();
	}

	public int delete(String tableName, Object param) {
		return deleteBySqlMapId(tableName + "_delete", param);
	}

	public int deleteBy(String tableName, Object param) {
		return deleteBySqlMapId(tableName + "_deleteBy", param);
	}

	public int deleteBySqlMapId(final String sqlMapId, final Object param) {
		return ((Integer) execute(new SqlMapCallback() {
			public Object doInSqlMap(SqlMapSession session) throws SQLException {
				return session.delete(sqlMapId, param);
			}
		})).intValue();
	}

	public List select(String tableName, Object param) {
		return selectBySqlMapId(tableName + "_select", param);
	}

	public List select(String tableName, Object param, int skip, int max) {
		return selectBySqlMapId(tableName + "_select", param, skip, max);
	}

	public List selectWithTranslation(String tableName, Object param) {
		return selectBySqlMapId(tableName + "_selectWithTranslation", param);
	}

	public List selectWithTranslation(String tableName, Object param, int skip, int max) {
		return selectBySqlMapId(tableName + "_selectWithTranslation", param, skip, max);
	}

	public DBTableDataBean selectByKey(final String tableName, final Object param) {
		return (DBTableDataBean) execute(new SqlMapCallback() {
			public Object doInSqlMap(SqlMapSession session) throws SQLException {
				return session.queryForObject(tableName + "_selectByKey", param);
			}
		});
	}

	public List selectBySqlMapId(String sqlMapId, Object param) {
		return selectBySqlMapId(sqlMapId, param, -1, -1);
	}

	public List selectBySqlMapId(final String sqlMapId, final Object param, final int skip, final int max) {
		return (List) execute(new SqlMapCallback() {
			public Object doInSqlMap(SqlMapSession session) throws SQLException {
				if (skip == -1 && max == -1) {
					return session.queryForList(sqlMapId, param);
				}
				return session.queryForList(sqlMapId, param, skip, max);
			}
		});
	}

	public Object selectFirstRowBySqlMapId(String sqlMapId, Object param) {
		return CollectionHelper.getFirst(selectBySqlMapId(sqlMapId, param, 0, 1));
	}

	public Map selectForMap(final String tableName, final Object param, final String keyProperty,
			final String valueProperty) {
		return (Map) execute(new SqlMapCallback() {
			public Object doInSqlMap(SqlMapSession session) throws SQLException {
				return session.queryForMap(tableName + "_select", param, keyProperty, valueProperty);
			}
		});
	}
}
