/*
 * Builds and caches, per table, the SQL text and compiled statements for insert,
 * insert-or-replace, update and delete, using the table name, column names and primary-key column
 * names given to the constructor. Each statement accessor checks its field, builds the SQL through
 * StatementSql (or inline for update), and compiles it through the database cast to
 * StatementWrapper. It then stores the result under a lock on this object, so later calls return
 * the same instance.
 */
package app.db.statement;

import database.Database;
import database.SqlStatement;
import wrapper.StatementWrapper;

import android.database.sqlite.SQLiteStatement;

/**
 * <p>所有的如 INSERT, UPDATE, DELETE 语句</p><br>
 *
 */
public final class EntityStatements
{
/**
 * The statement accessors cast this to StatementWrapper to compile SQL, so a Database that is not
 * a StatementWrapper fails with ClassCastException on first use.
 */
public final Database database;
public final String tableName;
public final String[] columnNames;
/**
 * These columns make up the WHERE clauses of insertWhereQuery, updateStatement and
 * deleteStatement.
 */
public final String[] primaryKeyColumns;
public volatile String insertQuery;
public volatile String insertWhereQuery;
public volatile String deleteQuery;
/**
 * Each statement field starts null and is set once by its accessor.
 */
public StatementWrapper insertOrReplaceStatement;
public StatementWrapper insertStatement;
public StatementWrapper updateStatement;
public StatementWrapper deleteStatement;
public StatementWrapper upsertStatement;

public EntityStatements(Database db, String tableName, String[] allColumnNames,
	String[] primaryColumnNames
) {
	this.database = db;
	this.tableName = tableName;
	this.columnNames = allColumnNames;
	this.primaryKeyColumns = primaryColumnNames;
}

/**
 * Lazily builds and caches the SQL for the table and all of its columns.
 */
public String insertQuery() {
	if (insertQuery == null) {
		insertQuery = StatementSql.createBaseQuery(tableName, columnNames);
  }
	return insertQuery;
}

/**
 * {@link #insertQuery()} followed by a WHERE clause on the primary key
 * columns, using the alias "T".
 */
public String insertWhereQuery() {
	if (insertWhereQuery == null) {
		var query = new StringBuilder(insertQuery());
		query.append("WHERE ");
		StatementSql.appendColumnConditions(query, "T", primaryKeyColumns);
		insertWhereQuery = query.toString();
  }
	return insertWhereQuery;
}

public SqlStatement insertOrReplaceStatement() {
	if (insertOrReplaceStatement == null) {
		String toCreate = StatementSql.createInsertSql("INSERT OR REPLACE INTO ", tableName, columnNames);
		StatementWrapper stmt = ((StatementWrapper) database).compileStatement(toCreate);
		// Compilation runs outside the lock, so two threads can both compile; the lock makes sure
		// only the first result is stored.
		synchronized (this) {
			if (insertOrReplaceStatement == null) {
				insertOrReplaceStatement = stmt;
      }
    }
		// A thread whose statement was not stored closes the underlying SQLiteStatement, which
		// assumes the delegate is one.
		if (insertOrReplaceStatement != stmt) {
			((SQLiteStatement) stmt.delegate).close();
    }
  }
	return insertOrReplaceStatement;
}

public SqlStatement insertStatement() {
	if (insertStatement == null) {
		String toCreate = StatementSql.createInsertSql("INSERT INTO ", tableName, columnNames);
		StatementWrapper stmt = ((StatementWrapper) database).compileStatement(toCreate);
		synchronized (this) {
			if (insertStatement == null) {
				insertStatement = stmt;
      }
    }
		if (insertStatement != stmt) {
			((SQLiteStatement) stmt.delegate).close();
    }
  }
	return insertStatement;
}

public SqlStatement updateStatement() {
	if (updateStatement == null) {
		// The double-quoted table name is also passed to appendColumnConditions, so the WHERE
		// clause qualifies key columns with it.
		String escapedTable = "\"" + tableName + "\"";
		
		StringBuilder query = new StringBuilder();
		query.append("UPDATE ").append(escapedTable);
		query.append(" SET ");
		
		// For columns {a, b} this yields UPDATE "t" SET "a"=?,"b"=? followed by the key
		// conditions, so values bind in columnNames order, then the key values.
		for (int i = 0; i < columnNames.length; i++) {
			String column = columnNames[i];
			query.append('"').append(column).append("\"=?");
			// A comma goes between columns only, never after the last one.
			if (i < (columnNames.length - 1)) {
				query.append(',');
      }
    }
		
		query.append(" WHERE ");
		StatementSql.appendColumnConditions(query, escapedTable, primaryKeyColumns);
		
		String toCreate = query.toString();
		StatementWrapper stmt = ((StatementWrapper) database).compileStatement(toCreate);
		synchronized (this) {
			if (updateStatement == null) {
				updateStatement = stmt;
      }
    }
		if (updateStatement != stmt) {
			((SQLiteStatement) stmt.delegate).close();
    }
  }
	return updateStatement;
}

public SqlStatement deleteStatement() {
	if (deleteStatement == null) {
		// The delete statement depends only on the primary-key columns, not on columnNames.
		String toCreate = StatementSql.createDeleteSql(tableName, primaryKeyColumns);
		StatementWrapper stmt = ((StatementWrapper) database).compileStatement(toCreate);
		synchronized (this) {
			if (deleteStatement == null) {
				deleteStatement = stmt;
      }
    }
		if (deleteStatement != stmt) {
			((SQLiteStatement) stmt.delegate).close();
    }
  }
	return deleteStatement;
}

}
