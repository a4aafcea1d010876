/*
 * Static helpers assemble SELECT, INSERT and DELETE text from a table name and column arrays,
 * leaving every value as a ? placeholder; createDeleteSql reuses appendColumnConditions.
 */
package app.db.statement;

/**
 * Builds the SQL text of EntityStatements; table and column names are quoted.
 */
public final class StatementSql {

    /** SELECT T."c1",T."c2" FROM "table" T , ending in a space. */
    public static String createBaseQuery(String tableName, String[] columns) {
        StringBuilder builder = new StringBuilder("SELECT ");
        // Columns keep their array order, so result column i is columns[i]; ["id","name"] with
        // table book gives SELECT T."id",T."name" FROM "book" T .
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append("T.\"").append(columns[i]).append('"');
        }
        return builder.append(" FROM \"").append(tableName).append("\" T ").toString();
    }

    /** alias."c1"=? AND alias."c2"=? */
    public static StringBuilder appendColumnConditions(StringBuilder builder, String alias, String[] columns) {
        // Appends to the caller's builder in place and returns it; placeholder n is bound to
        // columns[n-1].
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                builder.append(" AND ");
            }
            builder.append(alias).append(".\"").append(columns[i]).append("\"=?");
        }
        return builder;
    }

    /** prefix"table" ("c1","c2") VALUES (?,?) */
    public static String createInsertSql(String prefix, String tableName, String[] columns) {
        // prefix is copied verbatim, so it must carry its own trailing space, as in INSERT INTO ;
        // the ? list gets one mark per column.
        StringBuilder builder = new StringBuilder(prefix).append('"').append(tableName).append("\" (");
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                builder.append(',');
                values.append(',');
            }
            builder.append('"').append(columns[i]).append('"');
            values.append('?');
        }
        return builder.append(") VALUES (").append(values).append(')').toString();
    }

    /** DELETE FROM "table" WHERE "table"."k1"=? AND ... */
    public static String createDeleteSql(String tableName, String[] keys) {
        // The statement has no table alias, so the quoted table name itself qualifies each key
        // column.
        String quotedTable = '"' + tableName + '"';
        StringBuilder builder = new StringBuilder("DELETE FROM ").append(quotedTable).append(" WHERE ");
        return appendColumnConditions(builder, quotedTable, keys).toString();
    }
}
