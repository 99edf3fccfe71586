/*
 * Bindable compiled statement, run as an update/delete or as an insert.
 */
package app.db;

public interface Statement extends StatementBinder {

    int executeUpdateDelete();

    long executeInsert();
}
