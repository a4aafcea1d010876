package database;

/**
 * A database that SQL statements are compiled on.
 */
public interface Database {
}
