/*
 * Builds a DatabaseHelper from the settings held in a DbConfig.
 */
package app.db;

public interface DatabaseOpener {

    DatabaseHelper open(DbConfig dbConfig);
}
