package database;

/**
 * A compiled SQL statement.
 */
public interface SqlStatement {
}
