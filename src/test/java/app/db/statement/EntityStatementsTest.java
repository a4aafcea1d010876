/*
 * Checks EntityStatements against an in-memory SQLite table keyed by (shelf, name). Rows are
 * written through the compiled insert, insert-or-replace, update and delete statements, then read
 * back with the keyed and unkeyed queries. Each statement and query accessor must return the same
 * object on every call.
 */
package app.db.statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.StatementWrapper;

@RunWith(RobolectricTestRunner.class)
public class EntityStatementsTest {

    /**
     * Statements come back wrapped, so the test unwraps the delegate to bind and run it.
     */
    private static SQLiteStatement compiled(Object statement) {
        return (SQLiteStatement) ((StatementWrapper) statement).delegate;
    }

    private static void run(Object statement, String... args) {
        SQLiteStatement sql = compiled(statement);
        sql.bindAllArgsAsStrings(args);
        sql.execute();
    }

    /**
     * Runs insertWhereQuery with the key values. Column 2 is pages, following the column order
     * given to EntityStatements, and null means no row matched.
     */
    private static String pages(SQLiteDatabase db, EntityStatements statements, String shelf, String name) {
        try (Cursor cursor = db.rawQuery(statements.insertWhereQuery(), new String[]{shelf, name})) {
            return cursor.moveToFirst() ? cursor.getString(2) : null;
        }
    }

    @Test
    public void statementsWriteAndReadRowsByTheirKeys() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE book (shelf TEXT, name TEXT, pages INTEGER, PRIMARY KEY (shelf, name))");
        EntityStatements statements = new EntityStatements(new StatementWrapper(db), "book",
                new String[]{"shelf", "name", "pages"}, new String[]{"shelf", "name"});

        run(statements.insertStatement(), "a", "Dune", "412");
        run(statements.insertStatement(), "a", "Emma", "300");
        run(statements.insertStatement(), "b", "Dune", "500");
        run(statements.insertOrReplaceStatement(), "a", "Emma", "320");
        // Update takes the three new column values first, then the two key values that pick the
        // row.
        run(statements.updateStatement(), "b", "Dune", "510", "b", "Dune");
        run(statements.deleteStatement(), "a", "Dune");

        assertEquals(null, pages(db, statements, "a", "Dune"));
        assertEquals("320", pages(db, statements, "a", "Emma"));
        assertEquals("510", pages(db, statements, "b", "Dune"));
        // insertQuery takes no arguments here and returns every row: two survive the delete, each
        // with the three columns.
        try (Cursor all = db.rawQuery(statements.insertQuery(), null)) {
            assertEquals(2, all.getCount());
            assertEquals(3, all.getColumnCount());
        }
        assertSame(statements.insertStatement(), statements.insertStatement());
        assertSame(statements.updateStatement(), statements.updateStatement());
        assertSame(statements.insertWhereQuery(), statements.insertWhereQuery());
    }
}
