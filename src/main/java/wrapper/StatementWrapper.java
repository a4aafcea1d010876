/*
 * Holds a raw delegate so SQLite objects can be passed where Database or SqlStatement is expected.
 */
package wrapper;

import android.database.sqlite.SQLiteDatabase;

import database.Database;
import database.SqlStatement;

/**
 * Wraps an SQLiteDatabase, or an SQLiteStatement compiled on it, as delegate.
 */
public class StatementWrapper implements Database, SqlStatement {
    public final Object delegate;

    public StatementWrapper(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Works only while delegate is an SQLiteDatabase; the returned wrapper holds the compiled
     * statement.
     */
    public StatementWrapper compileStatement(String sql) {
        return new StatementWrapper(((SQLiteDatabase) delegate).compileStatement(sql));
    }
}
